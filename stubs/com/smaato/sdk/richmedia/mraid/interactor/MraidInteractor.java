// Stand-in for the ad SDK's MRAID interactor: passes commands and changes to its callback.
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidDataProvider;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;

import java.util.ArrayList;
import java.util.List;

public class MraidInteractor {
    public final MraidDataProvider a;
    public Callback c;
    public String o;
    public final List<String> commands = new ArrayList<>();

    public MraidInteractor(MraidDataProvider dataProvider) {
        this.a = dataProvider;
    }

    public void b(MraidAudioVolumeLevel level) {
        if (c != null) {
            c.processAudioVolumeChange(level);
        }
    }

    public void handleOrientationPropertiesChange(MraidOrientationProperties properties) {
        if (c != null) {
            c.processOrientationPropertiesChange(properties);
        }
    }

    public void handleExpand(String url) {
        o = url;
        commands.add("expand " + url);
    }

    public void handleAddEventListener(String event) {
        commands.add("addEventListener " + event);
    }

    public void handleUrlOpen(String url) {
        commands.add("open " + url);
    }

    public void handlePlayVideo(String url) {
        commands.add("playVideo " + url);
    }

    public interface Callback {
        void processAudioVolumeChange(MraidAudioVolumeLevel level);

        void processOrientationPropertiesChange(MraidOrientationProperties properties);

        void processExposureChange(MraidExposureProperties properties);

        void processLocationPropertiesChange(MraidLocationProperties properties);

        void processStateChange(MraidStateMachineFactory.State state);

        void processViewableChange(Boolean viewable);

        void processPlacementType(PlacementType placementType);

        void processCurrentAppOrientationChange(MraidAppOrientation orientation);

        void processSupportedFeatures(List features);

        void processHide();

        void processCollapse();

        void processExpand(String url);

        void processResize(Rect currentPosition, Rect maxSize);

        void processCurrentPositionChange(Rect rect);

        void processScreenSizeChange(Rect rect);

        void processMaxSizeChange(Rect rect);

        void processDefaultPositionChange(Rect rect);
    }
}
