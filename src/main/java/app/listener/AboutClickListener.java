/*
 * Handles clicks on the about screen, one listener instance per button, with the int action fixed
 * at construction choosing what a click does. Action 0 closes the activity. Actions 1 to 3 and the
 * default case each check whether a specific app package is installed, target it if so, and fall
 * back otherwise. Action 4 starts a plain view intent, and actions 5 and 6 hand off to the mail
 * and phone apps. Every branch works through the same held activity, which supplies the package
 * manager, the resources and startActivity.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mireno.holyquran.R;
import com.mireno.holyquran.activity.AboutActivity;

public final class AboutClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 6 falls through to the default branch, so a negative or larger number
     * still takes the messaging-app path.
     */
    public final int action;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void onClick(final View view) {
        Toast toast;
        switch (action) {
            case 0:
                int defaultValue = AboutActivity.DEFAULT_VALUE;
                // Kotlin intrinsic that throws a NullPointerException before any work if the held
                // activity is null; the same check opens every branch.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            case 1:
                int value = AboutActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    // getPackageInfo throws NameNotFoundException when the package is not
                    // installed, which skips the targeted intent and lands in the catch. Because
                    // the catch takes any Exception, a failed startActivity for the targeted
                    // intent also falls back.
                    activity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    Intent fbIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/example.profile"));
                    fbIntent.setPackage("com.facebook.katana");
                    activity.startActivity(fbIntent);
                } catch (Exception e) {
                    // The fallback sends the same link with no package set, so the system picks
                    // any handler. This call is outside a try, so a failure here propagates out of
                    // onClick.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/example.profile")));
                }
                break;
            case 2:
                int value1 = AboutActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    // Same install probe as action 1, but on failure the fallback intent is
                    // started first and the exception is logged afterwards at ASSERT level.
                    activity.getPackageManager().getPackageInfo ("com.instagram.android", 0);
                   Intent intent = new Intent("android.intent.action.VIEW",
                           Uri.parse("http://instagram.com/_u/example_profile"));
                    intent.setPackage("com.instagram.android");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(""));
                    activity.startActivity(intent2);
                    CharSequence msg = e.toString();
                    Log.println(Log.ASSERT, "error", msg.toString());
                }
                break;
            case 3:
                int value2 = AboutActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    // Probe for action 3; its fallback logs with Log.e rather than at ASSERT
                    // level.
                    activity.getPackageManager().getPackageInfo("com.twitter.android", 0);
                    Intent twitterIntent = new Intent("android.intent.action.VIEW", Uri.parse(""));
                    twitterIntent.setPackage("com.twitter.android");
                    activity.startActivity(twitterIntent);
                } catch (Exception e) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(""));
                    activity.startActivity(intent);
                    Log.e("error", String.valueOf(e));
                }
                break;
            case 4:
                int value3 = AboutActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    Intent myIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse(""));
                    // There is no install probe here, and only a failure of startActivity itself
                    // is caught and logged, so the click then shows nothing.
                    activity.startActivity(myIntent);
                } catch (Exception e) {
                    Log.e("error", String.valueOf(e));
                }
                break;
            case 5:
                int defaultValue2 = AboutActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // SENDTO with a mailto URI limits the choice to mail apps, and createChooser asks
                // the user each time instead of using a saved default.
                Intent intent4 = new Intent("android.intent.action.SENDTO",
                        Uri.fromParts("mailto","developer@mail.example", null));
                activity.startActivity(Intent.createChooser(intent4, "Send email..."));
                break;
            case 6:
                int value4 = AboutActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // ACTION_VIEW on a tel URI opens the dialer with the number filled in but does not
                // place the call.
                Intent intent5 = new Intent("android.intent.action.VIEW", Uri.parse("tel:+15550100100"));
                activity.startActivity(intent5);
                break;
            default:
                int defaultValue3 = AboutActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    // Unlike the other probes, this one passes GET_ACTIVITIES and catches only
                    // NameNotFoundException, so a failing startActivity is not caught here.
                    activity.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent sIntent = new Intent("android.intent.action.VIEW");
                    sIntent.setPackage("com.whatsapp");
                    sIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=+15550100100"));
                    activity.startActivity(sIntent);
                } catch (PackageManager.NameNotFoundException e2) {
                  // When the app is missing, this builds a custom toast from layout_toast instead
                  // of a plain text toast. The layout uses the toast_linear view as its parent
                  // when that view is found, with the negative background and the error icon.
                  final View layout =activity.getLayoutInflater().inflate(R.layout.layout_toast, (ViewGroup) activity.findViewById(R.id.toast_linear));
                  final ImageView toastImage = (ImageView) layout.findViewById(R.id.image);
                  layout.setBackgroundResource(R.drawable.toast_negative);
                  toastImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.error, null));
                  ((TextView) layout.findViewById(R.id.text)).setText("WhatsApp is not installed in your phone");
                    // A Toast built with its own context and setView shows the inflated layout for
                    // the long duration.
                    toast = new Toast(activity);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                }
                break;
        }
    }

}
