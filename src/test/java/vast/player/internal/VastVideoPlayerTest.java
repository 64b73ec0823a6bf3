/*
 * Tests the VAST player glue classes in this package against simple test doubles of the SDK types.
 * setUp wires a player model to a VideoPlayer of 30500 ms and to a VideoPlayerView. It also sets
 * an anonymous listener that records each callback as a string in events, so tests can assert on
 * the order of calls. The PlayerSetupConsumer tests collect outputs through out::add and errors
 * through VastErrorTracker.tracked. Listener and runnable tests call the classes directly and idle
 * the main looper where work is posted.
 */
package vast.player.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;

import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.player.RepeatableActionFactory;
import com.smaato.sdk.video.vast.player.SkipButtonVisibilityManager;
import com.smaato.sdk.video.vast.player.VastVideoPlayerModel;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.player.VastVideoPlayerStateMachineFactory;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.player.VideoTimings;
import com.smaato.sdk.video.vast.player.VideoViewResizeManager;
import com.smaato.sdk.video.vast.player.b_2;
import com.smaato.sdk.video.vast.player.exception.UnsupportedVideoPlayerException;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.widget.companion.CompanionPresenterFactory;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import player.VastVideoPlayerConfig;

@RunWith(RobolectricTestRunner.class)
public class VastVideoPlayerTest {
    /**
     * A 640 by 360 media file with 30000 ms as the expected duration, against which player
     * durations are checked.
     */
    private final VastMediaFileScenario scenario = new VastMediaFileScenario(new MediaFile(640f, 360f), 30000);
    private final List<String> events = new ArrayList<>();
    private VideoPlayerView view;
    private VideoPlayer player;
    private b_2 model;

    @Before
    public void setUp() {
        view = new VideoPlayerView(RuntimeEnvironment.getApplication());
        // 30500 ms is within the accepted duration range (see the setup-failure test), so setup
        // with this player succeeds.
        player = new VideoPlayer(30500);
        // VideoTimings(5000) is why the poll test sees a visibility change exactly when the
        // position reaches 5000 ms.
        model = new b_2(player, scenario, VideoViewResizeManager.create(scenario.mediaFile),
                SkipButtonVisibilityManager.create(new VideoTimings(5000)), null, null, null);
        model.i = new WeakReference<>(view);
        model.g = new b_2.b_3() {
            @Override public void e(long positionMs, long durationMs) { events.add("progress " + positionMs + "/" + durationMs); }
            @Override public void onMuteChanged(boolean muted) { events.add("muted " + muted); }
            @Override public void onPrimaryClick() { events.add("primary"); }
            @Override public void onSecondaryClick() { events.add("secondary"); }
            @Override public void onTap(float x, float y) { events.add("tap " + x + "," + y); }
        };
        view.f = model;
    }

    /**
     * Builds a PlayerSetupConsumer with the given mute flag and feeds it one prepared result.
     * Every output is returned in order, usually exactly one Either.
     */
    private List<Object> setUp(boolean muted, Either<VideoPlayer, Exception> prepared, VastErrorTracker tracker) {
        List<Object> out = new ArrayList<>();
        new PlayerSetupConsumer(new VastVideoPlayerConfig(muted, new VisibilityTrackerCreator(null, 0, 0, null, null), new RepeatableActionFactory(), null),
                scenario, tracker, out::add, new VideoTimings(5000)).accept(prepared);
        return out;
    }

    @Test
    public void preparedPlayerBecomesAMutedPlayerModel() {
        VastErrorTracker tracker = new VastErrorTracker();
        List<Object> out = setUp(true, Either.left(player), tracker);
        b_2 built = (b_2) ((Either) out.get(0)).left();
        assertSame(player, built.a);
        // A muted config sets the prepared player's volume to 0 and tracks no error.
        assertEquals(0f, player.volume, 0f);
        assertTrue(tracker.tracked.isEmpty());
    }

    @Test
    public void setupFailuresTrackTheirErrorCodes() {
        VastErrorTracker tracker = new VastErrorTracker();
        // Against the expected 30000 ms, a 33001 ms player is rejected with this message and
        // tracks code 202. A 33000 ms player is accepted and tracks nothing. An
        // UnsupportedVideoPlayerException passes through unchanged and tracks 405, and any other
        // exception tracks 400. The tracked list therefore holds 202, 405, 400 in call order.
        Exception longer = (Exception) ((Either) setUp(false, Either.left(new VideoPlayer(33001)), tracker).get(0)).right();
        assertEquals("Video player expecting different duration", longer.getMessage());
        assertEquals(1, setUp(false, Either.left(new VideoPlayer(33000)), tracker).size());
        Exception unsupported = new UnsupportedVideoPlayerException("codec");
        assertSame(unsupported, ((Either) setUp(false, Either.right(unsupported), tracker).get(0)).right());
        setUp(false, Either.right(new IllegalStateException()), tracker);
        assertEquals(3, tracker.tracked.size());
        assertEquals(202, (int) tracker.tracked.get(0).errorCode);
        assertEquals(405, (int) tracker.tracked.get(1).errorCode);
        assertEquals(400, (int) tracker.tracked.get(2).errorCode);
    }

    @Test
    public void playerModelBecomesAPresenter() {
        VastScenario vastScenario = new VastScenario(scenario);
        PresenterDependencies dependencies = new PresenterDependencies(new VastVideoPlayerConfig(false, null, null, null),
                new CompanionPresenterFactory(), new IconPresenterFactory(), new VisibilityTrackerCreator(null, 0, 0, null, null),
                new VastVideoPlayerStateMachineFactory());
        List<Object> out = new ArrayList<>();
        // This constructor form turns a model into a presenter that shares the model and both
        // scenarios; a failure passes through unchanged as the second output.
        new PlayerSetupConsumer(dependencies, null, vastScenario, new VastVideoPlayerModel(), out::add).accept(Either.left(model));
        VastVideoPlayerPresenter presenter = (VastVideoPlayerPresenter) ((Either) out.get(0)).left();
        assertSame(model, presenter.playerModel);
        assertSame(vastScenario, presenter.companionPresenter.scenario);
        assertSame(scenario, presenter.iconPresenter.scenario);
        Exception failure = new Exception();
        new PlayerSetupConsumer(dependencies, null, vastScenario, null, out::add).accept(Either.right(failure));
        assertSame(failure, ((Either) out.get(1)).right());
    }

    @Test
    public void positionPollPublishesChangedProgressOnly() {
        player.position = 4999;
        PositionPollListener poll = new PositionPollListener(model);
        // Two polls at the same position publish a single progress event.
        poll.doAction();
        poll.doAction();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("progress 4999/30500"), events);
        // 30500 − 4999 = 25501 ms left, which is shown rounded up as 26 seconds.
        assertEquals("26", view.countdown.getText().toString());
        assertEquals(View.INVISIBLE, view.b.getVisibility());
        player.position = 5000;
        poll.doAction();
        // Poll updates are posted to the main looper, so idling is needed before checking the
        // view.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.b.getVisibility());
    }

    @Test
    public void surfaceLifecycleDrivesPlayback() {
        // An available surface is attached and starts playback, and a size change keeps it
        // playing. Destruction detaches the surface, stops playback and releases the surface, so
        // isValid turns false.
        Surface surface = new Surface(new SurfaceTexture(1));
        new SurfaceAvailableListener(view).onSurfaceAvailable(surface, 1280, 720);
        assertSame(surface, player.surface);
        assertTrue(player.playing);
        new SurfaceChangedListener(view).onSurfaceChanged(surface, 640, 480);
        assertTrue(player.playing);
        new SurfaceDestroyedListener(view).onSurfaceDestroyed(surface);
        assertNull(player.surface);
        assertFalse(player.playing);
        assertFalse(surface.isValid());
    }

    @Test
    public void resizeFitsTheVideoAndDropsAHolderWithoutSurface() {
        // A 640 by 360 video in a 1000 by 1000 area keeps its width: 1000 × 360 / 640 = 562.5,
        // rounded to 563. Gravity 17 is Gravity.CENTER.
        new ResizeConsumer(view, 1000, 1000, 0).accept(model);
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.e.getLayoutParams();
        assertEquals(1000, params.width);
        assertEquals(563, params.height);
        assertEquals(17, params.gravity);
        // A fresh SurfaceView holder has no surface yet, so the changed listener is never called.
        SurfaceHolder holder = new android.view.SurfaceView(RuntimeEnvironment.getApplication()).getHolder();
        List<Surface> changed = new ArrayList<>();
        new ResizeConsumer(holder, 3, 4, 2).accept((com.smaato.sdk.video.vast.widget.VastSurfaceHolder.OnSurfaceChangedListener) (s, w, h) -> changed.add(s));
        assertTrue(changed.isEmpty());
    }

    @Test
    public void controlsTapsAndVolumeReachTheModel() {
        // Index 0 reports a primary click and 1 a secondary click; the tap passes its coordinates
        // through.
        new ControlClickListener(view, 0).onClick(view);
        new ControlClickListener(view, 1).onClick(view);
        new TapGestureListener(view).onSingleTapUp(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 20f, 0));
        player.volumeListener = new VolumeChangeListener(model);
        // Volume 0 reports muted and selects the mute button; any positive volume reports unmuted
        // and deselects it.
        player.setVolume(0f);
        assertTrue(view.muteButton.isSelected());
        player.setVolume(0.01f);
        assertFalse(view.muteButton.isSelected());
        assertEquals(List.of("primary", "secondary", "tap 10.0,20.0", "muted true", "muted false"), events);
    }

    @Test
    public void elementViewRunnablesSizeAndClick() {
        VastElementView element = new VastElementView(RuntimeEnvironment.getApplication());
        element.setLayoutParams(new FrameLayout.LayoutParams(1, 1));
        // With mode 1 the element's layout height becomes 60.
        new LayoutSizeRunnable(element, 50, 60, 1).run();
        assertEquals(60, element.getLayoutParams().height);
        element.e = "content";
        element.setOnClickListener(v -> events.add("clicked"));
        // With 1, this runnable empties the field set just above and fires the click listener
        // once; with 0 on the player view it leaves the checked child visible.
        new VisibilityFadeRunnable(element, 1).run();
        assertNull(element.e);
        assertEquals(List.of("clicked"), events);
        new VisibilityFadeRunnable(view, 0).run();
        assertEquals(View.VISIBLE, view.b.getVisibility());
    }
}
