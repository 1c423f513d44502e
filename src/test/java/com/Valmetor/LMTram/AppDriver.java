package com.Valmetor.LMTram;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.Valmetor.LMTram.uri.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import backend.Backend;
import okhttp3.OkHttpClient;

/**
 * Drives the app under Robolectric as a phone would: starts the backend stand-in, opens the
 * launcher activity (or a given one), follows the activities the app starts (results included),
 * taps views by text or id, and lets the main looper and the network settle after each step.
 */
public class AppDriver {
    private static Backend backend;
    private static Application application;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> startIntents = new ArrayList<>();
    private final List<Intent> started = new ArrayList<>();
    private CharSequence lastToast;

    public static Backend backend() {
        if (backend == null) {
            try {
                backend = new Backend(0, Paths.get("stubs/answers"), Paths.get("target/backend.log"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        }
        System.setProperty("lmtram.backend", backend.url());
        return backend;
    }

    /** Takes the steps with the network down: nothing listens at the backend's address meanwhile. */
    public static void offline(Runnable steps) {
        try {
            System.setProperty("lmtram.backend", "http://127.0.0.1:1");
            steps.run();
        } finally {
            backend();
        }
    }

    /** Starts the app from the manifest's launcher activity. */
    public static AppDriver launch() {
        Application app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Opens one screen directly, as another screen's startActivity would. */
    public static AppDriver open(Intent intent) {
        backend();
        freshProcess();
        AppDriver driver = new AppDriver();
        driver.start(intent);
        driver.settle();
        return driver;
    }

    /**
     * Each test's application is a new process on a phone: the screens of earlier tests, still
     * subscribed to the default EventBus of this JVM, are let go once a new application starts.
     */
    private static void freshProcess() {
        if (RuntimeEnvironment.getApplication() != application) {
            application = RuntimeEnvironment.getApplication();
            try {
                Field instance = EventBus.class.getDeclaredField("defaultInstance");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static AppDriver open(Class<? extends Activity> activity) {
        return open(new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    /** Every intent the app started so far, those that leave the app (dialer, browser) too. */
    public List<Intent> started() {
        return started;
    }

    /** What the backend stand-in was asked so far, one "METHOD /path {params}" each. */
    public List<String> backendRequests() {
        return backend.requests();
    }

    /** The size ("width x height") of each picture posted so far as {"file": base64} to the image upload. */
    public List<String> uploadedSizes() {
        List<String> sizes = new ArrayList<>();
        for (String request : backendRequests()) {
            if (request.startsWith("POST /oss/upload-base64-image ")) {
                // The stand-in logs the JSON body as a form, so a '+' comes back as a space.
                String file = request.substring(request.indexOf("\"file\":\"") + 8, request.lastIndexOf('"'));
                byte[] image = Base64.getMimeDecoder().decode(file.replace("\\n", "").replace("\\/", "/").replace(' ', '+'));
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(image, 0, image.length, bounds);
                sizes.add(bounds.outWidth + "x" + bounds.outHeight);
            }
        }
        return sizes;
    }

    /** One row of the list's first row type, bound to each position in turn as the list reuses it; returns its view. */
    @SuppressWarnings("unchecked")
    public static View reusedRow(RecyclerView list, int... positions) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        for (int position : positions) {
            adapter.bindViewHolder(row, position);
        }
        return row.itemView;
    }

    /**
     * Pulls a list (the refresh layout's animation takes its time) until the backend gets a new
     * request for that path, and returns it.
     */
    public String pull(Runnable pull, String path) {
        long before = backendRequests().stream().filter(r -> r.contains(path)).count();
        for (int i = 0; i < 10 && backendRequests().stream().filter(r -> r.contains(path)).count() == before; i++) {
            pull.run();
            waitFor(1500);
        }
        List<String> requests = backendRequests();
        String last = requests.get(requests.size() - 1);
        for (String request : requests) {
            if (request.contains(path)) {
                last = request;
            }
        }
        return last;
    }

    /** The insertions that the adapter tells its list of from now on, one "start+count" each. */
    public static List<String> insertedRows(RecyclerView.Adapter<?> adapter) {
        List<String> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });
        return inserted;
    }

    /** Stores the login token the app reads, as a login would. */
    public static void logIn(String token) {
        RuntimeEnvironment.getApplication().getSharedPreferences("UserInformation", Context.MODE_PRIVATE)
                .edit().putString("access_token", token).commit();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (singleTask(intent)) {
                for (int i = stack.size() - 1; i >= 0; i--) {
                    if (stack.get(i).get().getClass() == type) {
                        // singleTask: the running instance comes back with the new intent, the
                        // screens above it close
                        while (stack.size() > i + 1) {
                            startIntents.remove(stack.size() - 1);
                            stack.remove(stack.size() - 1).pause().stop().destroy();
                        }
                        top().newIntent(intent).restart().start().resume().windowFocusChanged(true);
                        return;
                    }
                }
            }
            if (!stack.isEmpty()) {
                top().pause().stop();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.add(controller);
            startIntents.add(intent);
            controller.setup().windowFocusChanged(true);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean singleTask(Intent intent) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /** The activity on top, or null once the app has closed all of them. */
    public Activity current() {
        return stack.isEmpty() ? null : top().get();
    }

    /** Runs the main looper until no request is open and no started or finished activity waits. */
    public AppDriver settle() {
        for (int quiet = 0; quiet < 3; ) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = follow();
            if (runningCalls() > 0 || changed || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet = 0;
                sleep(10);
            } else {
                quiet++;
                sleep(50);
            }
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
        }
        return this;
    }

    /** Lets time pass on the main looper (countdowns, delayed posts), then settles. */
    public AppDriver waitFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return settle();
    }

    private boolean follow() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            started.add(next);
            if (next.getComponent() != null) {
                start(next);
            }
            return true;
        }
        if (!stack.isEmpty() && top().get().isFinishing()) {
            ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
            Intent startIntent = startIntents.remove(startIntents.size() - 1);
            Activity child = done.get();
            done.pause().stop().destroy();
            if (!stack.isEmpty()) {
                shadowOf(top().get()).receiveResult(startIntent, shadowOf(child).getResultCode(),
                        shadowOf(child).getResultIntent());
                top().restart().start().resume().windowFocusChanged(true);
            }
            return true;
        }
        return false;
    }

    private static int runningCalls() {
        try {
            Field field = OkHttpUtils.class.getDeclaredField("client");
            field.setAccessible(true);
            return ((OkHttpClient) field.get(OkHttpUtils.get())).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Every window's root view, bottom first: the activities', then dialogs and popups. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The windows now shown: the current activity's, then its dialogs and popups. */
    private List<View> shown() {
        List<View> shown = new ArrayList<>();
        if (current() == null) {
            return shown;
        }
        View decor = current().getWindow().getDecorView();
        Object token = current().getWindow().getAttributes().token;
        shown.add(decor);
        for (View root : windows()) {
            Object owner = root.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? ((WindowManager.LayoutParams) root.getLayoutParams()).token : null;
            if (root != decor && root.isShown() && owner != null
                    && (owner == token || owner == decor.getWindowToken())) {
                shown.add(root);
            }
        }
        return shown;
    }

    /**
     * Taps a view: "id:name" by its resource id, otherwise by its text (a clickable span inside a
     * text counts). The topmost window that holds it wins.
     */
    public AppDriver tap(String target) {
        View view = find(target);
        if (view == null) {
            throw new AssertionError("Nothing to tap: " + target + "\nOn screen:\n" + texts());
        }
        if (!target.startsWith("id:") && view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            int at = text.toString().indexOf(target);
            ClickableSpan[] spans = text.getSpans(at, at + target.length(), ClickableSpan.class);
            if (at >= 0 && spans.length > 0) {
                spans[0].onClick(view);
                return settle();
            }
        }
        View clickable = view;
        while (!clickable.hasOnClickListeners() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        (clickable.hasOnClickListeners() ? clickable : view).performClick();
        return settle();
    }

    /** Types text into the EditText with that id. */
    public AppDriver type(String id, String text) {
        View view = find("id:" + id);
        if (!(view instanceof EditText)) {
            throw new AssertionError("No text field " + id);
        }
        ((EditText) view).setText(text);
        return settle();
    }

    /** Presses the keyboard's action key (search, send, ...) in the text field with that id. */
    public AppDriver ime(String id) {
        TextView field = (TextView) find("id:" + id);
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        return settle();
    }

    /** Scrolls the list or pager with that id to a position, as a swipe would. */
    public AppDriver scroll(String id, int position) {
        View view = find("id:" + id);
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).scrollToPosition(position);
        } else if (view instanceof ViewPager) {
            ((ViewPager) view).setCurrentItem(position);
        } else {
            throw new AssertionError("No list or pager " + id);
        }
        return settle();
    }

    /**
     * Turns the wheel (a NumberPicker) with that id by rows: each row is a tap on the wheel's row
     * below the middle (rows > 0, the next value) or above it, then a frame, which runs its scroll.
     */
    public AppDriver wheel(String id, int rows) {
        View wheel = find("id:" + id);
        View root = wheel.getRootView();
        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        float x = at[0] + wheel.getWidth() / 2f;
        float y = at[1] + wheel.getHeight() * (rows > 0 ? 5 : 1) / 6f;
        if (y > root.getHeight()) {
            throw new AssertionError("Wheel " + id + " off screen, at y=" + y);
        }
        for (int i = 0; i < Math.abs(rows); i++) {
            long now = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            waitFor(500);
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        return settle();
    }

    public AppDriver back() {
        current().onBackPressed();
        return settle();
    }

    /** The view shown on screen by "id:name" or by its text (exact, else contained), or null. */
    public View find(String target) {
        List<View> roots = shown();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = target.startsWith("id:") ? byId(roots.get(i), target.substring(3)) : byText(roots.get(i), target, true);
            if (found == null && !target.startsWith("id:")) {
                found = byText(roots.get(i), target, false);
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View byId(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        return id == 0 ? null : shownWithId(root, id);
    }

    /** The first shown view with that id (list rows repeat ids, some rows hide theirs). */
    private static View shownWithId(View view, int id) {
        if (!onScreen(view) || view.getId() == id) {
            return onScreen(view) ? view : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownWithId(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Shown, and not a page that its pager keeps beside the current one (where a swipe ends). */
    private static boolean onScreen(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewPager && !((ViewPager.LayoutParams) view.getLayoutParams()).isDecor) {
            try {
                Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
                position.setAccessible(true);
                if (position.getInt(view.getLayoutParams()) != ((ViewPager) parent).getCurrentItem()) {
                    return false;
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        } else if (parent instanceof RecyclerView && ((View) parent).getParent() instanceof ViewPager2
                && ((RecyclerView) parent).getChildAdapterPosition(view) != ((ViewPager2) ((View) parent).getParent()).getCurrentItem()) {
            return false;
        }
        return view.isShown();
    }

    private static View byText(View view, String text, boolean exact) {
        if (!onScreen(view)) {
            return null;
        }
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = byText(group.getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts on screen, one a line, windows in order, and the last toast. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        for (View root : shown()) {
            collect(root, out);
        }
        if (lastToast != null) {
            out.append("[toast] ").append(lastToast).append('\n');
        }
        return out.toString();
    }

    /** The last toast shown, or null. */
    public String toast() {
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        return toast == null ? null : toast.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!onScreen(view)) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                text = "[" + ((EditText) view).getHint() + "]";
            }
            if (text.length() > 0) {
                out.append(text.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the windows on screen into a PNG (real pixels under @GraphicsMode(NATIVE)). */
    public void savePng(File file) throws Exception {
        List<View> roots = shown();
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
