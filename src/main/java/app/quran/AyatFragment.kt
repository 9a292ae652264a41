/*
 * Shows one para of ayat in a list with a search box. onCreateView checks the three required
 * views, builds the binding, starts InitDataSuspend on the IO dispatcher and hooks the search text
 * and icon to their listeners. refreshAndScroll rebuilds items from the para's ayat range, and
 * buildItem turns each record into either a surah header or a plain item. Both repositories must
 * be set before a header is built. binding is null outside the view's lifetime.
 */
package app.quran

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.quran.list.AyatAdapter
import app.binding.ParaAyatBinding
import app.ads.AdHelper
import app.listener.ActionClickListener
import model.AyatRecord
import model.AyahItem
import database.AyatRepository
import database.AyahRepository
import com.mireno.holyquran.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * item is a 1-based para number. For getSurahRanges()[item - 1], a value of 0 or one past the list size
 * throws.
 */
class AyatFragment(@JvmField val item: Int) : Fragment() {
    /**
     * Holds header items and ayat items in display order, so a list position is not an ayat
     * number.
     */
    @JvmField val items = ArrayList<AyahItem>()

    //ViewBinding
    @JvmField var binding: ParaAyatBinding? = null

    //Adapter
    @JvmField var ayatAdapter: AyatAdapter? = null

    //Repository
    @JvmField var ayatRepository: AyatRepository? = null
    @JvmField var ayahRepository: AyahRepository? = null

    /**
     * Does nothing for a null view; otherwise drops focus and hides the keyboard tied to the
     * view's window.
     */
    fun hideKeyboard(view: EditText?) {
        view?.let {
            it.clearFocus()
            val imm =
                it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * The adapter is told about the cleared list before the rebuild and again after it. Example: a
     * range that crosses into ayat 1 of the next surah gets one header before that ayat, so the
     * list is one longer than the range. position counts those headers, and a value at or past the
     * end leaves the scroll as it is.
     */
    fun refreshAndScroll(position: Int) {
        items.clear()
        ayatAdapter?.notifyDataSetChanged()
        val repository = AyatRepository(requireContext(), 0)
        val paraList = AdHelper.getSurahRanges()
        for (ayat in repository.getAyatRange(paraList[item - 1].start, AdHelper.getSurahRanges()[item - 1].end)) {
            // The header goes in first, and the same ayat is then added again below as a plain
            // item.
            if (ayat.ayatNumber == 1) {
                items.add(buildItem(ayat, true))
            }
            items.add(buildItem(ayat, false))
        }
        ayatAdapter?.notifyDataSetChanged()
        if (position < items.size) {
            binding?.ayatRecycler?.scrollToPosition(position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_para_ayat, group, false)
        // id always names the view being looked up, so the exception below reports the first one
        // missing.
        var id = R.id.ayat_recycler
        val ayatRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.ayat_recycler)
        if (ayatRecycler != null) {
            id = R.id.search_icon
            val searchIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.search_icon)
            if (searchIcon != null) {
                id = R.id.search_text
                val searchText = ViewBindings.findChildViewById<EditText>(view, R.id.search_text)
                if (searchText != null) {
                    this.binding = ParaAyatBinding(view as CoordinatorLayout, ayatRecycler, searchIcon, searchText)

                    // Started before the listeners are set and runs off the main thread, so it may
                    // finish after onCreateView returns.
                    CoroutineScope(Dispatchers.IO).launch {
                        // Opens the repositories, loads the para and sets the adapter.
                        InitDataSuspend(this@AyatFragment, null).invoke(this, null)
                    }
                    binding?.searchText?.setOnEditorActionListener(EditorActionHandler(0, this))
                    binding?.searchIcon?.setOnClickListener(ActionClickListener(this, 4))
                    return binding?.root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * With b true it builds a type 1 header carrying the surah name, label and subtitle; with b
     * false it builds a type 0 item whose three header strings are empty. The header path needs
     * both repositories set and both lookups to find a record, otherwise the !! throws
     * NullPointerException.
     */
    fun buildItem(temp: AyatRecord, b: Boolean): AyahItem {
        if (b) {
            val e = ayahRepository!!
            val f = ayatRepository!!
            // The surah number for the lookup comes from the stored record for temp.id, while the
            // label below indexes with temp.surahNumber.
            val at = f.getAyat(temp.id)!!
            val ay = e.getSurah(at.surahNumber)!!
            // getLabels() is indexed with surah - 1, so surah numbers are 1-based. The subtitle
            // for a surah of type X with 7 ayat reads "X   |   7 VERSES".
            return AyahItem(
                1,
                temp.id,
                temp.surahNumber,
                temp.ayatNumber,
                temp.arabicText,
                temp.pronunciation,
                temp.translation2,
                temp.transliteration,
                temp.translation1,
                temp.bookmark,
                temp.translation3
                ,
                ay.name,
                AdHelper.getLabels()[temp.surahNumber - 1],
                "${ay.revelationPlace}   |   ${ay.ayatCount} VERSES"
            )
        } else {
            return AyahItem(
                0,
                temp.id,
                temp.surahNumber,
                temp.ayatNumber,
                temp.arabicText,
                temp.pronunciation,
                temp.translation2,
                temp.transliteration,
                temp.translation1,
                temp.bookmark,
                temp.translation3,
                "",
                "",
                ""
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every binding?. call in the class does nothing until onCreateView runs again.
        binding = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
