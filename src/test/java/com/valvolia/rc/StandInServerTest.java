package com.valvolia.rc;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.model.LoginModelImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Runs a test against the stand-in server: the login and version addresses and the login answer's
 * base point at it, and each test writes the answers it needs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInServerTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    protected StandInServer server;

    @Before
    public void startServer() throws IOException {
        server = new StandInServer(dataFolder(), 0);
        LoginModelImpl.HTTP_AUTHORIZE_AUTHN = server.url() + "sapiv1/authorize/authn";
        Common.HTTP_AUTHORIZE_VERSION = server.url() + "sapiv1/authorize/version";
        Common.HTTP_AUTHORIZE_CLEANCACHE = server.url() + "sapiv1/authorize/cleancache";
        RCApplication.setUserData("uri", server.url());
    }

    /** The folder the server answers from: the test's own, filled through answer(). */
    protected File dataFolder() {
        return data.getRoot();
    }

    /** Lets an answer still on its way reach the screen while the test's activity lives. */
    @After
    public void stopServer() throws InterruptedException {
        for (int i = 0, settled = 0; settled < 5 && i < 250; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            settled = server.busy() ? 0 : settled + 1;
        }
        server.stop();
    }

    /** The server answers path (e.g. capiv1/lsladaily/shopindex) with json from now on. */
    protected void answer(String path, String json) throws IOException {
        File file = new File(data.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main thread until condition holds, as answers arrive from the server. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the server's answer");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** An intent for screen with the given extras (name, value pairs); the Bundle hands each back by its own type. */
    protected static Intent intent(Class<?> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
        }
        return intent;
    }

    /** Opens screen with the given extras (name, value pairs). */
    protected static <T extends Activity> T open(Class<T> screen, Object... extras) {
        return open(screen, intent(screen, extras));
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lays view out as a 1080 x 1920 phone screen would. */
    protected static <V extends View> V lay(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** Lays the screen out and gives the text of every TextView it shows, each followed by "|". */
    protected static String shown(Activity activity) {
        return shown(lay(activity.getWindow().getDecorView()));
    }

    /**
     * The texts of the shown TextViews under view, each followed by "|"; its lists give all their rows
     * (laid out tall to read them, then given back their own frame).
     */
    protected static String shown(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        } else if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            Adapter adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                out.append(shown(adapter.getView(i, null, list)));
            }
        } else if (view instanceof ViewGroup) {
            Rect frame = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            if (view instanceof RecyclerView) {
                view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
                view.layout(0, 0, 1080, 20000);
            }
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(shown(((ViewGroup) view).getChildAt(i)));
            }
            if (view instanceof RecyclerView) {
                // back to the list's own frame, so it no longer covers the views around it
                view.measure(View.MeasureSpec.makeMeasureSpec(frame.width(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(frame.height(), View.MeasureSpec.EXACTLY));
                view.layout(frame.left, frame.top, frame.right, frame.bottom);
            }
        }
        return out.toString();
    }

    /** The view under root that shows exactly text, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of a list on the laid-out screen that shows text, once the screen shows it. */
    protected static View row(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        waitFor(() -> !shown(activity).isEmpty() && withText(root, text) != null);
        View view = withText(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The text of the screen's TextView with id. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until each of texts is the whole text of a TextView the laid-out screen shows. */
    protected static void waitShows(Activity activity, String... texts) {
        waitFor(() -> {
            String all = "|" + shown(activity);
            for (String text : texts) {
                if (!all.contains("|" + text + "|")) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Taps the right end of the screen's title bar, where its right button is. */
    protected static void tapTitleRight(Activity activity) {
        tapTitleRight(activity.findViewById(R.id.mTitleView));
    }

    /** Lays the screen out, draws the title bar as it shows and taps its right end, as a finger would. */
    protected static void tapTitleRight(View title) {
        lay(title.getRootView());
        title.draw(new Canvas(Bitmap.createBitmap(title.getWidth(), title.getHeight(), Bitmap.Config.ARGB_8888)));
        float x = title.getWidth() - 2, y = title.getHeight() / 2f;
        title.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        title.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Lays the screen out, brings view into sight as a finger scrolls, and taps its middle through the
     * views above it, as a finger would; fails when view lays out at no size, as no finger can reach it.
     */
    protected static void tap(View view) {
        View root = lay(view.getRootView());
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            fail("a finger cannot reach a view of " + view.getWidth() + " x " + view.getHeight() + " px");
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        float[] at = middle(view, root);
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0], at[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a list row slowly from its middle to the screen's left edge, as a finger opens a row's slide menu. */
    protected static void slideOpen(View row) {
        View root = lay(row.getRootView());
        float[] at = middle(row, root);
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, at[0] / 2, at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_MOVE, 0, at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 0, at[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a finger down the screen's middle from near the top, as a user pulls a list to refresh it. */
    protected static void pullDown(Activity activity) {
        View root = lay(activity.getWindow().getDecorView());
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 540, 600, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 540, 700, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_MOVE, 540, 1400, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 300, MotionEvent.ACTION_UP, 540, 1400, 0));
    }

    /** Where view's middle is on the laid-out screen under root, after the scrolls of the views above it. */
    private static float[] middle(View view, View root) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        for (View v = view; v != root; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            x += v.getLeft() + v.getTranslationX() - parent.getScrollX();
            y += v.getTop() + v.getTranslationY() - parent.getScrollY();
        }
        return new float[] {x, y};
    }

    /** The parameter key of the last request to path. */
    protected String param(String path, String key) {
        StandInServer.Request last = null;
        for (StandInServer.Request request : server.requests()) {
            if (request.path.equals(path)) {
                last = request;
            }
        }
        if (last == null) {
            throw new AssertionError("no request for " + path + " in " + server.requests());
        }
        return last.params.get(key);
    }
}
