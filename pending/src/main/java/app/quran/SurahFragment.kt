package app.quran

import android.content.Context
import android.content.IntentFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.r0_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.o0_2
import androidx.viewbinding.ViewBindings
import app.adapter.SurahAyatAdapter
import app.listener.ActionClickListener
import model.AyatRecord
import database.AyatRepository
import app.view.SurahAyatBinding
import com.google.android.material.appbar.AppBarLayout
import com.mireno.holyquran.R
import app.core.w_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import z5.u_2
import java.util.ArrayList

/**
 * index is zero-based (the surah fetched is index + 1). It also keys the broadcast action and the
 * saved SURAH_NO. item is the start position, used only when loadable is true.
 */
class SurahFragment(
    val index: Int,
    val item: Int,
    val loadable: Boolean
) : Fragment() {
    val items = ArrayList<AyatRecord>()

    //Adapter
    var surahAdapter: SurahChildAdapter? = null
    var ayatListAdapter: SurahAyatAdapter? = null


    //ViewBinding
    var binding: SurahAyatBinding? = null

    //LayoutManager
    lateinit var layoutManager: LinearLayoutManager

    //Receiver
    var surahReceiver: w_2? = null

    override fun A() {
        super.A()
        Log.e("TAG", ("com.mireno.holyquran.surah" + index).toString());
        // Registered here and unregistered in z(); both calls must stay paired.
        surahReceiver = w_2(3, this)
        activity?.registerReceiver(
            surahReceiver,
            IntentFilter(r0_2.p("com.mireno.holyquran.surah", index)),
        )
    }

    fun hideKeyboard(view: EditText?) {
        if (view != null) {
            view.clearFocus()
            val imm =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun u(
        inflater: LayoutInflater,
        group: ViewGroup?,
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
                        binding.searchIcon?.clipToOutline = true

                        I()
                        // layoutManager is lateinit and z() reads it. If u() never reaches this
                        // line, z() throws.
                        layoutManager = LinearLayoutManager(1)
                        surahAdapter = SurahChildAdapter(activity)

                        CoroutineScope(u_2.a).launch {
                            // Start at item only when loadable is true, otherwise at the top.
                            refreshSurahs(if (loadable) item else 0)
                        }
                        this.binding?.searchText?.setOnEditorActionListener(AyatSearchListener(1, this))
                        this.binding?.searchIcon?.setOnClickListener(ActionClickListener(this, 5))
                        return this.binding?.root
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun x() {
        super.x()
        binding = null
    }

    override fun z() {
        activity?.unregisterReceiver(surahReceiver)
        // Only the fragment whose index equals the stored SURAH_NO writes AYAT_NO, so other surahs
        // never overwrite the saved reading position.
        if (I().getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getInt("SURAH_NO", 0) == index) {
            // First completely visible item, else the first partly visible one.
            val pos: Int =
                layoutManager.let { lm ->
                    lm.I0(0, lm.v(), true, false)?.let { o0_2.D(it) }
                        ?: -1
                }.let { if (it < 0) layoutManager.F0() else it }
            val editor = I().getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).edit()
            editor.putInt("AYAT_NO", pos)
            editor.apply()
        }
        super.z()
    }

    fun refreshSurahs(initial: Int) {
        // The old size is captured before clearing because it is passed to the adapter after the
        // list is emptied.
        val itemCount: Int = items.size
        items.clear()
        ayatListAdapter?.a?.e(0, itemCount)
        // A blank Ayat fills position 0, so entry k of the fetched list sits at position k + 1.
        // For a surah of 7 ayat, items.size is 8, and initial values 0 to 7 scroll while 8 is
        // ignored.
        items.add(AyatRecord(0, 0, 0, "", "", "", "", "", "", ""))
        val selector = AyatRepository(I(), 0)
        items.addAll(selector.getSurahAyat(index + 1))
        ayatListAdapter?.a?.d(
            items.size
        )
        if (initial < (items.size)) {
            binding?.ayatRecycler?.Z(initial)
        }
    }

    /**
     * selection is read as a list position. Null or non-numeric text falls back to 0, so "12"
     * gives 12 and "abc" gives 0.
     */
    fun loadSurah(selection: String?) {
        ayatListAdapter?.a?.e(0, items.size)
        CoroutineScope(u_2.a).launch {
            refreshSurahs(selection?.toIntOrNull() ?: 0)
        }
    }
}
