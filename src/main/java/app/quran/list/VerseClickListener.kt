/*
 * Reacts to a tap on a verse in the adapter's list and picks its behaviour from the action code
 * fixed at construction. Code 0 builds a text from the surah name, the verse number, the Arabic
 * text or pronunciation and one translation, then hands it to the system share chooser. Any other
 * code plays the recitation through AudioPlayer when the verse's audio file is on disk or the
 * device reports internet access, and otherwise shows a dialog. Preferences are read on every
 * click, so a changed setting applies to the next tap.
 */
package app.quran.list

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.view.View
import com.mireno.holyquran.R
import model.AyatRecord
import audio.AudioPlayer
import app.listener.DialogCancelListener
import java.io.File

class VerseClickListener(val adapter: AyatAdapter2,
                         val verse: AyatRecord,
                         val action: Int) : View.OnClickListener {

    override fun onClick(view : View?) {
        when(action) {
            POST_TO_SOCIAL_MEDIA -> {
                val context = adapter.context
                var text = "${context.resources.getString(R.string.surah)}: ${adapter.name}, ${context.resources.getString(R.string.ayat)}: ${verse.ayatNumber}\n\n"

                // ARABIC_TYPE defaults to true, so the Arabic script is shared unless the user
                // chose pronunciation.
                text += if(context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).
                            getBoolean("ARABIC_TYPE", true)) verse.arabicText else verse.pronunciation

                // TRANSLATION selects one of three translation fields and defaults to 2; any other
                // value, such as 4, leaves only the label with empty text after it.
                val translation = context.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).getInt("TRANSLATION", 2)
                text += "\n\n${context.resources.getString(R.string.meaning)} :  " + when(translation) {
                    1 -> verse.translation1
                    2 -> verse.translation2
                    3 -> verse.translation3
                    else -> ""
                }

                // Inside apply, action resolves to the Intent's property, not to this listener's
                // action code.
                val i = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, text)
                    type = "text/plain"
                }
                // A null title leaves the chooser with its default title.
                context.startActivity(Intent.createChooser(i, null))
            }

            // any other action plays the verse's recitation
            else -> {
                val context = adapter.context
                // Audio files are numbered from one: verse.id 0 maps to "1.mp3".
                val file = File(context.getDir("Audio", Context.MODE_PRIVATE).path + "/" + (verse.id + 1).toString() + ".mp3")

                val ayat = verse.ayatNumber
                val surah = verse.surahNumber

                when {
                    file.exists() -> AudioPlayer(context as Activity).play(surah, ayat)
                    isInternetConnected(context) -> AudioPlayer(context as Activity).play(surah, ayat)
                    else -> {
                        val builder = AlertDialog.Builder(context)
                        builder.setIcon(R.mipmap.ic_launcher)
                        builder.setTitle("No internet..!")
                        builder.setMessage("connect to the internet and try again..")
                        builder.setCancelable(false)
                        builder.setPositiveButton("Ok", DialogCancelListener(2))
                        builder.create().show()
                    }
                }
            }
        }
    }

    /**
     * Reports whether the active network claims internet capability on API 23 and later, or
     * whether it is connected on older releases; with no active network the result is false.
     */
    private fun isInternetConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= 23) {
            val activeNetwork: Network? = manager.activeNetwork
            if (activeNetwork != null) {
                val capabilities: NetworkCapabilities? = manager.getNetworkCapabilities(activeNetwork)
                capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            } else {
                false
            }
        } else {
            val activeNetworkInfo: NetworkInfo? = manager.activeNetworkInfo
            activeNetworkInfo?.isConnected ?: false
        }
    }

    companion object {
        /**
         * The only action code with its own branch; every other value plays audio.
         */
        private const val POST_TO_SOCIAL_MEDIA = 0
    }
}
