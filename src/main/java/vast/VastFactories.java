/*
 * ClassFactory lambdas that the container runs to build the video module's VAST scenario pickers,
 * mappers and mergers, the wrapper loading steps and the video resource loader. Except for the two
 * executors and the loader, each calls a no-argument constructor and ignores the container, so
 * each run gives a new instance; the loader is the only one that reads other entries.
 */
package vast;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.injections.CoreLightModuleInterface;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.util.HeaderUtils;
import com.smaato.sdk.video.resourceloader.VideoNetworkResourceStreamPreparationStrategy;
import com.smaato.sdk.video.resourceloader.VideoPersistingStrategy;
import com.smaato.sdk.video.resourceloader.VideoResourceTransformer;
import com.smaato.sdk.video.vast.build.InLineAdContainerPicker;
import com.smaato.sdk.video.vast.build.InLineChecker;
import com.smaato.sdk.video.vast.build.VastCompanionPicker;
import com.smaato.sdk.video.vast.build.VastCompanionScenarioMapper;
import com.smaato.sdk.video.vast.build.VastCompanionScenarioMerger;
import com.smaato.sdk.video.vast.build.VastIconScenarioMapper;
import com.smaato.sdk.video.vast.build.VastLinearMediaFilePicker;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioMerger;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioWrapperMapper;
import com.smaato.sdk.video.vast.build.VastScenarioMapper;
import com.smaato.sdk.video.vast.build.VastScenarioPicker;
import com.smaato.sdk.video.vast.build.VastScenarioWrapperMapper;
import com.smaato.sdk.video.vast.build.VastScenarioWrapperMerger;
import com.smaato.sdk.video.vast.build.VastWrapperCompanionScenarioPicker;
import com.smaato.sdk.video.vast.build.ViewableImpressionMerger;
import com.smaato.sdk.video.vast.build.WrapperAdContainerPicker;
import com.smaato.sdk.video.vast.build.WrapperLoader;
import com.smaato.sdk.video.vast.build.WrapperResolver;

import java.util.concurrent.Executors;

/** Factories of the video module's scenario building steps and its video resource loading. */
public final class VastFactories {
    /**
     * The merger, picker and mapper factories from here through VAST_SCENARIO_WRAPPER_MAPPER take
     * nothing from c, so they can be built in any order.
     */
    public static final ClassFactory VAST_MEDIA_FILE_SCENARIO_MERGER = c -> new VastMediaFileScenarioMerger();
    public static final ClassFactory VAST_WRAPPER_COMPANION_SCENARIO_PICKER = c -> new VastWrapperCompanionScenarioPicker();
    public static final ClassFactory VIEWABLE_IMPRESSION_MERGER = c -> new ViewableImpressionMerger();
    public static final ClassFactory VAST_COMPANION_SCENARIO_MERGER = c -> new VastCompanionScenarioMerger();
    public static final ClassFactory VAST_SCENARIO_WRAPPER_MERGER = c -> new VastScenarioWrapperMerger();
    public static final ClassFactory VAST_LINEAR_MEDIA_FILE_PICKER = c -> new VastLinearMediaFilePicker();
    public static final ClassFactory VAST_COMPANION_PICKER = c -> new VastCompanionPicker();
    public static final ClassFactory VAST_COMPANION_SCENARIO_MAPPER = c -> new VastCompanionScenarioMapper();
    public static final ClassFactory VAST_ICON_SCENARIO_MAPPER = c -> new VastIconScenarioMapper();
    public static final ClassFactory VAST_SCENARIO_MAPPER = c -> new VastScenarioMapper();
    public static final ClassFactory VAST_MEDIA_FILE_SCENARIO_WRAPPER_MAPPER = c -> new VastMediaFileScenarioWrapperMapper();
    public static final ClassFactory VAST_SCENARIO_WRAPPER_MAPPER = c -> new VastScenarioWrapperMapper();
    /**
     * Builds the loader from the DI logger, the core HTTP client from CoreLightModuleInterface,
     * and the persisting strategy and transformer fetched by class, so PERSISTING_STRATEGY and
     * RESOURCE_TRANSFORMER must be registered under those classes before this runs.
     */
    public static final ClassFactory VIDEO_RESOURCE_LOADER = c -> new ResourceLoader<>(DiLogLayer.getLoggerFrom(c), CoreLightModuleInterface.getHttpClientWithStatusToException(c), c.get(VideoPersistingStrategy.class), c.get(VideoResourceTransformer.class));
    /**
     * Each run creates a new pool of two threads; the default threads of Executors are not daemon,
     * so a pool keeps running until shut down.
     */
    public static final ClassFactory DEVICE_LOCAL_EXECUTOR = c -> Executors.newFixedThreadPool(2);
    /**
     * Same shape as the device-local executor: a separate pool of two, so network and device work
     * do not share threads.
     */
    public static final ClassFactory NETWORK_EXECUTOR = c -> Executors.newFixedThreadPool(2);
    /**
     * The streaming strategy here and the persisting strategy and transformer below are plain
     * constructions; the last two feed VIDEO_RESOURCE_LOADER.
     */
    public static final ClassFactory NETWORK_RESOURCE_STREAM_PREPARATION_STRATEGY = c -> new VideoNetworkResourceStreamPreparationStrategy();
    public static final ClassFactory PERSISTING_STRATEGY = c -> new VideoPersistingStrategy();
    public static final ClassFactory RESOURCE_TRANSFORMER = c -> new VideoResourceTransformer();
    /**
     * The wrapper chain parts from here to the end also take nothing from the container.
     */
    public static final ClassFactory IN_LINE_AD_CONTAINER_PICKER = c -> new InLineAdContainerPicker();
    public static final ClassFactory WRAPPER_AD_CONTAINER_PICKER = c -> new WrapperAdContainerPicker();
    public static final ClassFactory VAST_SCENARIO_PICKER = c -> new VastScenarioPicker();
    public static final ClassFactory WRAPPER_RESOLVER = c -> new WrapperResolver();
    public static final ClassFactory WRAPPER_LOADER = c -> new WrapperLoader();
    public static final ClassFactory IN_LINE_CHECKER = c -> new InLineChecker();
}
