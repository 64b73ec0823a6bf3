/*
 * Holds five ClassFactory constants, each of which ignores the argument it is given and builds a
 * new object of its type on every call, so no instance is shared between calls.
 */
package vastconfig;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.video.vast.build.VastIconScenarioPicker;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioMapper;
import com.smaato.sdk.video.vast.build.VastScenarioCreativeDataMapper;
import com.smaato.sdk.video.vast.build.VideoClicksMerger;
import com.smaato.sdk.video.vast.config.WrapperResolverConfig;

/** Factories of the wrapper resolver settings and four VAST scenario building steps. */
public final class VastConfigFactories {
    /**
     * The same five lambdas serve wherever they are registered, so whether a product gets reused
     * depends on how a registry registers the factory, not on the factory itself.
     */
    public static final ClassFactory WRAPPER_RESOLVER_CONFIG = c -> new WrapperResolverConfig();
    public static final ClassFactory VIDEO_CLICKS_MERGER = c -> new VideoClicksMerger();
    public static final ClassFactory VAST_ICON_SCENARIO_PICKER = c -> new VastIconScenarioPicker();
    public static final ClassFactory VAST_MEDIA_FILE_SCENARIO_MAPPER = c -> new VastMediaFileScenarioMapper();
    public static final ClassFactory VAST_SCENARIO_CREATIVE_DATA_MAPPER = c -> new VastScenarioCreativeDataMapper();
}
