/*
 * Wires the search bottom sheet when it is shown. It stores the sheet's filter group, result list
 * and progress bar in fields of context and builds the result adapter from a copy of context.o. It
 * then stretches the sheet to full height, expands it and attaches listeners to the search text,
 * search icon, filter group and close text. Last, it calls context.c with context.l.
 */
package app.search

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.l3_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quran.list.SurahAdapter2
import app.listener.ActionClickListener
import app.listener.ActionClickListener2
import com.mireno.holyquran.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SearchSheetShowListener(
    val context: l3_2,
    val view: BottomSheetDialog
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // Throws ClassCastException if the shown dialog is not a BottomSheetDialog.
        val dialog = dialog as BottomSheetDialog
        // design_bottom_sheet is the material library's sheet container. When it is absent, the
        // sheet keeps its size and state.
        val bottomSheetInternal =
            dialog.findViewById<View>(R.id.design_bottom_sheet) as View?
        context.j = dialog.findViewById<RadioGroup>(R.id.filter_group)
        context.p = dialog.findViewById<RecyclerView>(R.id.search_recycler)
        context.n = dialog.findViewById<ProgressBar>(R.id.searching)
        val ivDrawable = dialog.findViewById<ImageView>(R.id.search_icon)
        ivDrawable?.clipToOutline = true
        // The adapter must already be stored in context.m when the recycler below takes it as its
        // adapter.
        // The adapter keeps its own copy: the search fills context.o off the main thread, and
        // SearchResultRunnable hands the finished list over.
        context.m = SurahAdapter2(context.k as Activity, ArrayList(context.o as ArrayList<*>))
        // Looks the recycler up again. If it is missing, context.m still holds the adapter, but
        // nothing shows it.
        val searchList = dialog.findViewById<RecyclerView>(R.id.search_recycler)
        if (searchList != null) {
            with(searchList) {
                layoutManager = LinearLayoutManager(searchList.context)
                adapter = this@SearchSheetShowListener.context.m as SurahAdapter2
            }
        }
        // Full height plus STATE_EXPANDED makes the sheet open over the whole window instead of at
        // its peek height.
        if (bottomSheetInternal != null) {
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheetInternal)
            val height: ViewGroup.LayoutParams = bottomSheetInternal.layoutParams
            height.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheetInternal.layoutParams = height
            val bottomSheetCallback = SheetStateCallback(context, behavior, 0)
            behavior.setBottomSheetCallback(bottomSheetCallback)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // These lookups go through the constructor's dialog, not the shown one.
        val searchText = view.findViewById<EditText>(R.id.search_text)
        searchText?.setOnEditorActionListener(
            SearchEditorListener(context, view)
        )

        val icon = view.findViewById<ImageView>(R.id.search_icon)
        icon?.setOnClickListener(ActionClickListener2(3, view, context))
        (context.j as RadioGroup?)?.setOnCheckedChangeListener(
            SearchCheckedListener(context)
        )
        // The cast throws if context.l is null or not a String.
        context.c(context.l as String)
        val close = view.findViewById<TextView>(R.id.closet)
        if (close != null) {
            close.clipToOutline = true
            close.setOnClickListener(ActionClickListener(view, 3))
        }
    }
}
