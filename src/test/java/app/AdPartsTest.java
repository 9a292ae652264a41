/*
 * Robolectric tests that drive the app's ad, window and broadcast helpers through the entry points
 * their libraries use, and check each observable effect. Most tests record callback values in
 * heard and compare that list in order; JUnit makes a new instance for each test, so the list
 * starts empty every time. Bridge implements every abstract hook of ServiceBridge with a recording
 * version, so one subclass serves the receiver, effect, cipher, creator and future tests. Work
 * posted to the main looper runs only after idle(), and resetAdFlags clears the static flags that
 * several tests switch on.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.*;
import android.content.pm.PackageInfo;
import android.net.*;
import android.os.*;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.g1_2;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.android.gms.internal.ads.*;

import java.nio.ByteBuffer;
import java.security.*;
import java.util.*;

import javax.crypto.*;
import javax.crypto.spec.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import app.ads.AdHelper;
import app.core.*;
import broadcast.ReceiverRegistry;
import callback.IntentCallback;
import device.ScreenState;
import loader.LoaderException;
import omid.OmidManager;
import overlay.*;
import tracker.IntentHandler;
import wrapper.ViewBinder;

/** The AppCompat, WorkManager and Mobile Ads copies that the app does not call, called as their libraries do. */
@RunWith(RobolectricTestRunner.class)
public final class AdPartsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> heard = new ArrayList<>();

    // ServiceBridge as its users extend it; a key is ChaCha20 from the given initial counter.
    static final class Bridge extends ServiceBridge {
        IntentFilter filter;
        /**
         * Counts wrapBinder and refresh calls, showing how often the base class used those hooks.
         */
        int calls;
        Bridge() { super(); }
        Bridge(WindowHost host) { super(host); }
        Bridge(byte[] key) throws GeneralSecurityException { super(key); }
        Bridge(String creator) { super(creator); }
        Bridge(g1_2 effect, CancellationSignal signal) { super(effect, signal); }
        /**
         * Returns whatever filter the test set beforehand, so each test chooses what register
         * listens for.
         */
        public IntentFilter createFilter() { return filter; }
        public int getVersion() { return 0; }
        public Object wrapBinder(IBinder binder) { calls++; return List.of(binder); }
        public void refresh() { calls++; }
        public d31 createKey(int counter, byte[] key) throws InvalidKeyException { return new e31(key, counter); }
    }

    /**
     * Runs every task already due on the paused main looper, such as broadcast deliveries and
     * handler posts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void resetAdFlags() {
        // These values are static, so a setting from one test would otherwise carry into the tests
        // after it.
        oe.k4.value = oe.K3.value = oe.U7.value = false;
        OmidManager.sdk.k = false;
    }

    @Test
    public void nightModeReceiverRefreshesOnItsBroadcastUntilUnregistered() {
        Bridge bridge = new Bridge(new WindowHost(app) {
            public boolean dispatchKey(KeyEvent keyEvent) { return false; }
            public PanelState getPanel(int panelId) { return null; }
            public void closePanel(PanelState panel, boolean animate) {}
        });
        bridge.filter = new IntentFilter(Intent.ACTION_TIME_CHANGED);
        bridge.register();
        // The second register must replace the first receiver rather than add another; otherwise
        // one broadcast would refresh twice.
        bridge.register();
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        idle();
        bridge.unregister();
        // Sent after unregister, this broadcast must not reach the bridge, so calls stays at one.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        idle();
        // Registering again replaced the first receiver, and unregistering stopped it: one refresh.
        assertEquals(1, bridge.calls);
        // An empty filter gives register nothing to listen for, and receiver then stays null.
        bridge.filter = new IntentFilter();
        bridge.register();
        assertNull(bridge.receiver);
    }

    @Test
    public void fragmentEffectCompletesWithItsLastSignalAndComparesViewStates() {
        Fragment fragment = new Fragment();
        View view = new View(app);
        // No fragment manager runs here, so the view is set directly; hasMatchingState depends on
        // it, as the visibility change below shows.
        ReflectionHelpers.setField(fragment, "mView", view);
        g1_2 gone = new g1_2(3, fragment);
        g1_2 visible = new g1_2(2, fragment);
        CancellationSignal first = new CancellationSignal();
        CancellationSignal second = new CancellationSignal();
        Collections.addAll(gone.e, first, second);
        // gone is waiting on first and second; completing with first leaves second outstanding, so
        // gone stays incomplete.
        new Bridge(gone, first).complete();
        // first is not among visible's signals, so this completion does not complete visible
        // either.
        new Bridge(visible, first).complete();
        assertFalse(gone.complete || visible.complete);
        // second is the last outstanding signal, so this completion completes gone.
        new Bridge(gone, second).complete();
        assertTrue(gone.complete);
        // A visible view matches only a visible end state; invisible and gone match each other.
        assertEquals(List.of(false, true), List.of(new Bridge(gone, first).hasMatchingState(), new Bridge(visible, first).hasMatchingState()));
        view.setVisibility(View.INVISIBLE);
        assertEquals(List.of(true, false), List.of(new Bridge(gone, first).hasMatchingState(), new Bridge(visible, first).hasMatchingState()));
    }

    @Test
    public void chaChaPolyDecryptsWhatTheJdkSealedAndRefusesATamperedTag() throws Exception {
        byte[] key = new byte[32], nonce = new byte[12], plain = new byte[130], aad = "surah".getBytes();
        Random random = new Random(9);
        random.nextBytes(key);
        random.nextBytes(nonce);
        random.nextBytes(plain);
        // The JDK's SunJCE cipher is the reference: it seals the data with the AAD and appends a
        // 16-byte Poly1305 tag.
        Cipher jdk = Cipher.getInstance("ChaCha20-Poly1305", "SunJCE");
        jdk.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ChaCha20"), new IvParameterSpec(nonce));
        jdk.updateAAD(aad);
        byte[] sealed = jdk.doFinal(plain);
        // The bridge gets only the key; decrypt receives ciphertext and tag together in one
        // buffer, plus the same nonce and AAD.
        Bridge bridge = new Bridge(key);
        // 130 bytes take two whole key-stream blocks and part of a third; 5 AAD bytes are padded.
        assertArrayEquals(plain, bridge.decrypt(ByteBuffer.wrap(sealed), nonce, aad));
        // Flipping one bit of the tag's last byte must make decrypt throw rather than return data.
        sealed[sealed.length - 1] ^= 1;
        assertThrows(AEADBadTagException.class, () -> bridge.decrypt(ByteBuffer.wrap(sealed), nonce, aad));
    }

    @Test
    public void creatorLoadsOnceFromTheServicesPackageAndSaysWhatFailed() throws Exception {
        // Before the services package below is installed, loading fails even for a class that
        // exists.
        assertThrows(LoaderException.class, () -> new Bridge("android.os.Binder").loadCreator(app));
        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        // Robolectric's package manager now reports that package, so loadCreator can go on to load
        // the class.
        shadowOf(app.getPackageManager()).installPackage(services);
        Bridge bridge = new Bridge("android.os.Binder");
        // The loaded Binder is instantiated and handed to wrapBinder, and the list it returns
        // comes back as the creator.
        Object creator = bridge.loadCreator(app);
        assertTrue(((List<?>) creator).get(0) instanceof Binder);
        // A second load returns the cached creator without calling wrapBinder again, so calls
        // stays at 1.
        assertSame(creator, bridge.loadCreator(app));
        assertEquals(1, bridge.calls);
        // A missing class and an interface, which has no instance to create, fail with different
        // messages.
        assertEquals("Could not load creator class.", assertThrows(LoaderException.class, () -> new Bridge("no.Such").loadCreator(app)).getMessage());
        assertEquals("Could not instantiate creator.", assertThrows(LoaderException.class, () -> new Bridge("android.os.IBinder").loadCreator(app)).getMessage());
    }

    @Test
    public void futureFailureReachesTheFailureListenerOnly() {
        Bridge bridge = new Bridge();
        bridge.addCallback(value -> heard.add("success"), heard::add);
        // With no argument given, the bridge supplies the exception itself; only the failure
        // callback runs, and only once.
        bridge.setException();
        assertEquals(1, heard.size());
        assertTrue(heard.get(0) instanceof Exception);
    }

    @Test
    public void dispatchKindsReachTheirTargetsOnTheirActions() {
        Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Runnable::run makes the task executor run work inline, and setState is replaced to
        // record each state.
        NetworkStateTracker tracker = new NetworkStateTracker(app, new WorkManagerTaskExecutor(Runnable::run)) {
            public void setState(NetworkState state) { heard.add(state); }
        };
        new DispatchReceiver(2, tracker).onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        // For the connectivity action the tracker records the network it reads, which equals what
        // getInitialState gives for this unchanged network.
        new DispatchReceiver(2, tracker).onReceive(app, intent);
        // Kind 1 passes the intent itself to the handler.
        new DispatchReceiver(1, (IntentHandler) heard::add).onReceive(app, intent);
        // A null intent reaches no handler, so heard gains nothing here.
        new DispatchReceiver(1, (IntentHandler) heard::add).onReceive(app, null);
        // Kind 6 calls the target's d().
        new DispatchReceiver(6, new b9() { public void d() { heard.add("d"); } }).onReceive(app, intent);
        // Kind 7 calls c, here with 3.
        new DispatchReceiver(7, new ka() { public void c(int state) { heard.add(state); } }).onReceive(app, intent);
        // Kind 10 passes the receiving context, app here, to the callback.
        new DispatchReceiver(10, (IntentCallback) (context, i) -> heard.add(context)).onReceive(app, intent);
        // Its a() is not in heard until idle() runs the main looper, and then lands at index 5.
        new DispatchReceiver(9, new ug1(new Handler(Looper.getMainLooper())) { public void a() { heard.add("a"); } }).onReceive(app, intent);
        // Kind 2 takes only the connectivity action; kind 9 posts to the target's handler.
        assertEquals(List.of(tracker.getInitialState(), intent, "d", 3, app), heard);
        idle();
        assertEquals("a", heard.get(5));
        ScreenState screen = new ScreenState();
        // Kind 5 sets unlocked on USER_PRESENT, keeps it on SCREEN_ON and clears it on SCREEN_OFF.
        new DispatchReceiver(5, screen).onReceive(app, new Intent(Intent.ACTION_USER_PRESENT));
        new DispatchReceiver(5, screen).onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        assertTrue(screen.unlocked);
        new DispatchReceiver(5, screen).onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
        assertFalse(screen.unlocked);
    }

    @Test
    public void registryKindRunsEveryMatchingReceiverEvenIfOneUnregistersItself() {
        ReceiverRegistry registry = new ReceiverRegistry();
        for (String name : List.of("a", "b", "c")) {
            // Each receiver removes itself from the registry mid-dispatch, which must not skip or
            // break the other receivers.
            registry.receivers.put(new BroadcastReceiver() {
                public void onReceive(Context context, Intent intent) {
                    heard.add(name);
                    registry.receivers.remove(this);
                }
            }, new IntentFilter(name.equals("c") ? "para" : "surah"));
        }
        // Kind 4 hands the intent to the registry, which runs every receiver whose filter matches
        // "surah": a and b, not c.
        new DispatchReceiver(4, registry).onReceive(app, new Intent("surah"));
        heard.sort(null);
        assertEquals(List.of("a", "b"), heard);
    }

    @Test
    public void networkKindClassifiesTheActiveConnection() {
        // pp0 keeps the class it computes in networkType after each kind 8 broadcast.
        pp0 tracker = new pp0();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // {type, subtype, expected}: wifi, 2G, 3G, IWLAN, GSM, 5G SA (SDK 35), ethernet, bluetooth, none.
        int[][] cases = {{1, 0, 2}, {0, 2, 3}, {0, 3, 4}, {0, 18, 2}, {0, 16, 6}, {0, 20, 9}, {9, 0, 7}, {7, 0, 8}, {-1, 0, 1}};
        for (int[] c : cases) {
            // A negative type stands for no active network, so the connectivity manager reports
            // null.
            shadowOf(connectivity).setActiveNetworkInfo(c[0] < 0 ? null : ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, c[0], c[1], true, NetworkInfo.State.CONNECTED));
            new DispatchReceiver(8, tracker).onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            assertEquals("type " + c[0] + "/" + c[1], c[2], tracker.networkType);
        }
    }

    @Test
    public void parsersMapEachKnownNameAndFallBackForOthers() {
        // Creative types match case-sensitively, so "Video" gives null, while an unknown render
        // event falls back to UNSPECIFIED and a null owner to NONE.
        assertEquals(Arrays.asList(as0.HTML_DISPLAY, as0.NATIVE_DISPLAY, as0.VIDEO, null), Arrays.asList(AdHelper.parseCreativeType(
                "htmlDisplay"), AdHelper.parseCreativeType("nativeDisplay"), AdHelper.parseCreativeType("video"), AdHelper.parseCreativeType("Video")));
        assertEquals(List.of(cs0.BEGIN_TO_RENDER, cs0.DEFINED_BY_JAVASCRIPT, cs0.ONE_PIXEL, cs0.UNSPECIFIED), List.of(AdHelper.parseRenderEvent(
                "beginToRender"), AdHelper.parseRenderEvent("definedByJavascript"), AdHelper.parseRenderEvent("onePixel"), AdHelper.parseRenderEvent("x")));
        assertEquals(List.of(ds0.NATIVE, ds0.JAVASCRIPT, ds0.NONE), List.of(AdHelper.parseOwner("native"),
                AdHelper.parseOwner("javascript"), AdHelper.parseOwner(null)));
    }

    @Test
    public void omidActivatesOnlyWithItsFlagAndThenMakesHtmlSessions() {
        ViewBinder adViews = new ViewBinder();
        View adView = new View(app);
        // With oe.k4.value still false, activation is refused.
        assertFalse(AdHelper.activateOmid(app));
        oe.k4.value = true;
        // The flag alone is not enough: before activation no session is made.
        assertNull(AdHelper.createHtmlSession("1.0", null, null, 1, 1, ""));
        AdHelper.registerAdView(adView, adViews);
        assertTrue(AdHelper.activateOmid(app));
        // Registering the same view before and after activation leaves it in the list only once.
        AdHelper.registerAdView(adView, adViews);
        assertEquals(List.of(adView), adViews.views);
        // These arguments make an HTML display session with begin-to-render impressions owned by
        // JavaScript and no video events owner.
        bo0 html = AdHelper.createHtmlSession("1.0", null, null, 1, 1, "ref").configuration;
        assertEquals(List.of(as0.HTML_DISPLAY, cs0.BEGIN_TO_RENDER, ds0.JAVASCRIPT, ds0.NONE),
                List.of(html.creativeType, html.impressionType, html.impressionOwner, html.videoEventsOwner));
        // A video needs its events owner; an unknown creative type makes no session.
        assertNull(AdHelper.createHtmlSession("1.0", null, null, 3, 3, ""));
        assertEquals(ds0.NATIVE, AdHelper.createHtmlSession("1.0", null, "native", 3, 3, "").configuration.videoEventsOwner);
        assertNull(AdHelper.createHtmlSession("1.0", null, null, 1, 0, ""));
    }

    @Test
    public void launchesReportOpenedOrNotFoundAndOverlayIntentsAreBuiltFromTheirFields() {
        Activity ad = Robolectric.buildActivity(Activity.class).setup().get();
        IntentData data = new IntentData();
        data.url = "https://example.com/a.mp3";
        data.mimeType = "audio/mpeg";
        data.packageName = "com.example.player";
        // The component string is split at its first slash into package and class.
        data.componentName = "com.example.player/.Play/x";
        // flags arrives as text and is parsed into the intent's flags.
        data.flags = "4";
        assertTrue(AdHelper.launchOverlayIntent(ad, data, null, null));
        Intent started = shadowOf(ad).getNextStartedActivity();
        // The class part keeps any later slash.
        assertEquals("android.intent.action.VIEW https://example.com/a.mp3 audio/mpeg com.example.player .Play/x 4", String.join(" ", started.getAction(),
                started.getDataString(), started.getType(), started.getPackage(), started.getComponent().getClassName(), "" + started.getFlags()));
        data.componentName = "noslash";
        // With no slash the component cannot be split, so nothing launches and false is returned.
        assertFalse(AdHelper.launchOverlayIntent(ad, data, null, null));
        data.componentName = null;
        // With no component and oe.K3.value on, the launch adds FLAG_ACTIVITY_NEW_TASK to the
        // parsed flags.
        oe.K3.value = true;
        assertTrue(AdHelper.launchOverlayIntent(ad, data, null, null));
        assertEquals(4 | Intent.FLAG_ACTIVITY_NEW_TASK, shadowOf(ad).getNextStartedActivity().getFlags());
        LaunchCallback callback = new LaunchCallback() {
            public void onResultCode(int code) { heard.add(code); }
            public void onLaunchResult(boolean opened) { heard.add(opened); }
        };
        // With the last argument true the outcome goes to onResultCode, 5 on success; with false
        // it goes to onLaunchResult. The runnable runs only after a successful launch.
        assertTrue(AdHelper.launchIntent(ad, started, () -> heard.add("seen"), callback, true));
        assertTrue(AdHelper.launchIntent(ad, started, () -> heard.add("seen"), callback, false));
        // From here Robolectric throws ActivityNotFoundException for intents no activity resolves,
        // so both launches fail: 6, false, and no "seen".
        shadowOf(app).checkActivities(true);
        assertFalse(AdHelper.launchIntent(ad, started, () -> heard.add("seen"), callback, true));
        assertFalse(AdHelper.launchIntent(ad, started, () -> heard.add("seen"), callback, false));
        assertEquals(List.of("seen", 5, "seen", true, 6, false), heard);
    }

    @Test
    public void requestJsonHasTheRequestUrlAndBodyOnlyUnderTheirFlag() throws Exception {
        se0 result = new se0(new ye0(200, Map.of("Age", "3"), "{}", 42), "sig", new se0.Request("base", "post", "url", "f"));
        String response = "\"response\":{\"body\":\"{}\",\"headers\":{\"Age\":\"3\"},\"response_code\":200,\"latency\":42},\"flags\":\"f\"}";
        // Without oe.U7.value the request holds only base_url and signals; the whole string is
        // compared, so key order is checked too.
        assertEquals("{\"request\":{\"base_url\":\"base\",\"signals\":\"sig\"}," + response, new AdHelper().c_3(result).toString());
        // With the flag on, the request also carries the Request's url and post fields as
        // ad_request_url and ad_request_post_body.
        oe.U7.value = true;
        assertEquals("{\"request\":{\"ad_request_url\":\"url\",\"ad_request_post_body\":\"post\",\"base_url\":\"base\",\"signals\":\"sig\"},"
                + response, new AdHelper().c_3(result).toString());
    }

    @Test
    public void cryptoFactoryTypePicksTheJcaClass() throws Exception {
        String[] algorithms = {"AES/GCM/NoPadding", "ECDH", "EC", "EC", "HmacSHA256", "SHA-256", "SHA256withECDSA"};
        List<Class<?>> classes = List.of(Cipher.class, KeyAgreement.class, KeyFactory.class, KeyPairGenerator.class, Mac.class, MessageDigest.class, Signature.class);
        // Types 22 to 28 give, in order, Cipher, KeyAgreement, KeyFactory, KeyPairGenerator, Mac,
        // MessageDigest and Signature; each gets an algorithm its class supports.
        for (int type = 22; type <= 28; type++) {
            assertTrue(algorithms[type - 22], classes.get(type - 22).isInstance(new AdHelper(type).getCryptoInstance(algorithms[type - 22], null)));
        }
        Provider sun = Security.getProvider("SUN");
        // A non-null provider is passed on, so the digest comes from SUN itself.
        assertSame(sun, ((MessageDigest) new AdHelper(27).getCryptoInstance("SHA-256", sun)).getProvider());
    }

    @Test
    public void preferenceSummaryShowsTheValueOrNotSet() {
        EditTextPreference text = new EditTextPreference(app);
        ListPreference list = new ListPreference(app);
        list.setEntries(new CharSequence[] {"Bangla", "English"});
        list.setEntryValues(new CharSequence[] {"bn", "en"});
        // Both preference kinds show the not_set string while they hold no value.
        String notSet = app.getString(com.mireno.holyquran.R.string.not_set);
        assertEquals(List.of(notSet, notSet), List.of(new AdHelper(6).provideSummary(text), new AdHelper().provideSummary(list)));
        text.setText("Al-Fatiha");
        // A list preference shows the entry for its value, "English" for "en", not the value
        // itself.
        list.setValue("en");
        assertEquals(List.of("Al-Fatiha", "English"), List.of(new AdHelper(6).provideSummary(text), new AdHelper().provideSummary(list)));
    }

    @Test
    public void viewHelpersSetTheFrameAndVisibilityDirectly() {
        View view = new View(app);
        // The last two numbers are the right and bottom edges, as View.setFrame takes them.
        new AdHelper().setViewFrame(view, 1, 2, 30, 40);
        new AdHelper().setViewVisibility(view, View.GONE);
        assertEquals(List.of(1, 2, 30, 40, View.GONE), List.of(view.getLeft(), view.getTop(), view.getRight(), view.getBottom(), view.getVisibility()));
        new AdHelper().setViewVisibility(view, View.VISIBLE);
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
