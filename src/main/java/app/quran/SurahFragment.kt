/*
 * Shows the ayat of one surah in a list with a search box and keeps the reading position. onResume
 * registers a broadcast receiver for an action built from index, and onPause unregisters it.
 * onCreateView builds the binding and layout manager and starts SurahDetailLoader on the IO
 * dispatcher. refreshSurahs reloads the whole surah behind one placeholder row, and loadSurah
 * chooses between that reload and SearchFilter. onPause saves the first visible position as
 * AYAT_NO when the saved SURAH_NO matches index.
 */
package app.quran

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.quran.list.AyatAdapter2
import app.listener.ActionClickListener
import model.AyatRecord
import database.AyatRepository
import app.view.SurahAyatBinding
import com.google.android.material.appbar.AppBarLayout
import com.mireno.holyquran.R
import app.core.DispatchReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * index is 0-based, because refreshSurahs loads surah index + 1.
 */
class SurahFragment(
    @JvmField val index: Int,
    @JvmField val item: Int,
    @JvmField val loadable: Boolean
) : Fragment() {
    /**
     * After refreshSurahs, position 0 holds a placeholder record with id 0 and empty texts, and
     * the ayat follow from position 1.
     */
    @JvmField val items = ArrayList<AyatRecord>()

    //Adapter
    @JvmField var smoothScroller: EmptyAdapter? = null
    @JvmField var ayatListAdapter: AyatAdapter2? = null


    //ViewBinding
    @JvmField var binding: SurahAyatBinding? = null

    //LayoutManager
    lateinit var layoutManager: LinearLayoutManager

    //Receiver
    var surahReceiver: DispatchReceiver? = null

    override fun onResume() {
        super.onResume()
        Log.e("TAG", ("com.mireno.holyquran.surah" + index).toString());
        // Registered here and unregistered in onPause(); both calls must stay paired.
        surahReceiver = DispatchReceiver(3, this)
        // The action ends with index, so index 4 listens for "com.mireno.holyquran.surah4" only.
        val filter = IntentFilter("com.mireno.holyquran.surah" + index)
        // The app's own broadcast: not exported where the platform asks for the flag.
        if (Build.VERSION.SDK_INT >= 33) {
            activity?.registerReceiver(surahReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity?.registerReceiver(surahReceiver, filter)
        }
    }

    fun hideKeyboard(view: EditText?) {
        if (view != null) {
            view.clearFocus()
            val imm =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Views are checked in the order app bar, recycler, search icon, search text, and id follows
     * along so the exception names the first one missing.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_surah_ayat, group, false)
        var id = R.id.app_bar
        val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar)
        if (appBar != null) {
            id = R.id.ayat_recycler
            val ayatRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.ayat_recycler)
            if (ayatRecycler != null) {
                id = R.id.search_icon
                val searchIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.search_icon)
                if (searchIcon != null) {
                    id = R.id.search_text
                    val searchText = ViewBindings.findChildViewById<EditText>(view, R.id.search_text)
                    if (searchText != null) {
                        val binding = SurahAyatBinding(view as CoordinatorLayout, appBar, ayatRecycler, searchIcon, searchText)
                        this.binding = binding
                        // Clips the icon to its outline, so its drawn shape follows the
                        // background.
                        binding.searchIcon?.clipToOutline = true

                        // layoutManager is lateinit and onPause() reads it. If onCreateView never reaches this
                        // line, onPause() throws.
                        layoutManager = LinearLayoutManager(requireContext())
                        smoothScroller = EmptyAdapter(activity)

                        CoroutineScope(Dispatchers.IO).launch {
                            // Loads the surah and sets the adapter; it starts at item only when
                            // loadable is true, otherwise at the top.
                            SurahDetailLoader(this@SurahFragment, null).invoke(this, null)
                        }
                        this.binding?.searchText?.setOnEditorActionListener(EditorActionHandler(1, this))
                        this.binding?.searchIcon?.setOnClickListener(ActionClickListener(this, 5))
                        return this.binding?.root
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        activity?.unregisterReceiver(surahReceiver)
        // The check and the save both use the "APPLICATION" preferences. With no SURAH_NO stored,
        // the default 0 matches only index 0.
        if (requireContext().getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getInt("SURAH_NO", 0) == index) {
            // First completely visible item, else the first partly visible one.
            val pos: Int =
                layoutManager.findFirstCompletelyVisibleItemPosition()
                    .let { if (it < 0) layoutManager.findFirstVisibleItemPosition() else it }
            val editor = requireContext().getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).edit()
            // The saved value is a list position that counts the placeholder row, not an ayat
            // number.
            editor.putInt("AYAT_NO", pos)
            // apply() writes in the background and reports no failure.
            editor.apply()
        }
        super.onPause()
    }

    /**
     * The removal is reported with the old count before anything is added, then the whole new list
     * is reported inserted from 0. Example: for a surah of 7 ayat, items ends with 8 entries;
     * initial values 0 to 7 scroll the list, and 8 or more leave it where it is.
     */
    fun refreshSurahs(initial: Int) {
        val itemCount: Int = items.size
        items.clear()
        ayatListAdapter?.notifyItemRangeRemoved(0, itemCount)
        items.add(AyatRecord(0, 0, 0, "", "", "", "", "", "", ""))
        val selector = AyatRepository(requireContext(), 0)
        items.addAll(selector.getSurahAyat(index + 1))
        ayatListAdapter?.notifyItemRangeInserted(
            0, items.size
        )
        if (initial < (items.size)) {
            binding?.ayatRecycler?.scrollToPosition(initial)
        }
    }

    /**
     * Empty text reloads the whole surah; other text keeps the ayat whose chosen translation
     * contains it (SearchFilter).
     */
    fun loadSurah(selection: String?) {
        // At once on the main thread: the list changes in one step with what the RecyclerView is
        // told, while the fragment is still attached.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            // Null and empty text both reload from position 0. Other text reports every current
            // row as removed and leaves the list itself to SearchFilter.
            if (selection.isNullOrEmpty()) refreshSurahs(0) else {
                ayatListAdapter?.notifyItemRangeRemoved(0, items.size)
                SearchFilter(this@SurahFragment, selection, null).invoke(this, null)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
