/*
 * Feeds small VAST XML snippets to the child tag dispatchers that sort each child element of a
 * parent into the right builder or list. The at helper from VastValuesTest builds a
 * RegistryXmlParser over the snippet, and register installs lambda element parsers for the tags
 * whose results are fetched through the registry. Each dispatcher gets the parser, its target
 * builders and lists and a shared error list, and parseTags calls it once per child tag. Children
 * that fail, or have no registered parser, end up in errors as ParseError entries, which errorTags
 * lists by element name in order.
 */
package app.vast;

import static app.vast.VastValuesTest.at;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.rewarded.internal.VastElementConsumer;
import app.vast.parse.VastConverters;

import com.applovin.exoplayer2.a.m_2;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.build.VastResult;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Child-tag dispatch on real VAST snippets; the SDK's element parsers are played by small registered lambdas. */
@RunWith(RobolectricTestRunner.class)
public class VastDispatchTest {
    /**
     * Shared sinks handed to the dispatchers; which one receives what depends on the dispatcher's
     * argument position.
     */
    private final List<Object> errors = new ArrayList<>();
    private final List<Object> first = new ArrayList<>();
    private final List<Object> second = new ArrayList<>();
    private final List<Object> third = new ArrayList<>();

    /**
     * Element parser for beacon tags: the id attribute and the text body go into a VastBeacon
     * builder through setter cases 0 and 1, and text errors are gathered into the result's error
     * list.
     */
    private static RegistryXmlParser.ElementParser beacon() {
        return p -> {
            VastBeacon.Builder b = new VastBeacon.Builder();
            List errs = new ArrayList<>();
            p.parseAttribute("id", VastConverters.STRING, new VastBeaconSetter(b, 0), e -> { });
            p.parseString(new VastBeaconSetter(b, 1), new ParseErrorCollector(errs, 1));
            return new ParseResult<>(b.build(), errs);
        };
    }

    /**
     * Reads the current element's text and returns the first piece, ignoring errors; get(0) throws
     * if no text was delivered.
     */
    private static String text(RegistryXmlParser p) {
        List<String> text = new ArrayList<>();
        p.parseString(text::add, e -> { });
        return text.get(0);
    }

    private static String uri(Object beacon) {
        return ((VastBeacon) beacon).uri;
    }

    /**
     * Joins the element names of the collected errors with spaces so the tests can check them and
     * their order as one string.
     */
    private String errorTags() {
        StringBuilder tags = new StringBuilder();
        for (Object error : errors) {
            tags.append(((ParseError) error).elementName).append(' ');
        }
        return tags.toString().trim();
    }

    @Test
    public void companionTagsFillItsBuilderAndLists() throws Exception {
        RegistryXmlParser p = at("<Companion><StaticResource creativeType=\"image/png\">https://c.example/i.png</StaticResource>"
                + "<IFrameResource>https://c.example/f</IFrameResource><HTMLResource><![CDATA[<b>x</b>]]></HTMLResource>"
                + "<AltText>Alt</AltText><Unknown><AltText>no</AltText></Unknown>"
                + "<CompanionClickThrough>https://c.example/go</CompanionClickThrough>"
                + "<CompanionClickTracking>https://c.example/ct</CompanionClickTracking>"
                + "<TrackingEvents><Tracking event=\"start\">https://c.example/s</Tracking></TrackingEvents></Companion>")
                .register("CompanionClickTracking", beacon())
                .register("StaticResource", q -> new ParseResult<>(new StaticResource(
                        StaticResource.CreativeType.parse(q.xml.getAttributeValue(null, "creativeType")), text(q)), null));
        List<Object> trackings = new ArrayList<>();
        Companion.Builder builder = new Companion.Builder();
        // StaticResource results go to first, IFrameResource text to second, HTMLResource text to
        // third, scalar tags into the builder and click tracking beacons into trackings.
        p.parseTags(new ChildTagDispatcher(p, first, errors, second, third, builder, trackings), errors::add);
        Companion companion = builder.build();
        assertEquals("https://c.example/i.png", ((StaticResource) first.get(0)).uri);
        assertEquals(List.of("https://c.example/f"), second);
        // CDATA content arrives as plain text without its markers.
        assertEquals(List.of("<b>x</b>"), third);
        // The AltText inside Unknown did not replace Alt, so the Unknown element is skipped whole.
        assertEquals("Alt", companion.altText);
        assertEquals("https://c.example/go", companion.companionClickThrough);
        assertEquals("https://c.example/ct", uri(trackings.get(0)));
        // TrackingEvents, with no parser registered here, is reported as an error while Unknown is
        // skipped silently.
        assertEquals("TrackingEvents", errorTags());
    }

    @Test
    public void iconTagsReachIconClicks() throws Exception {
        List<Object> clickTrackings = new ArrayList<>();
        RegistryXmlParser p = at("<Icon><IconViewTracking>https://i.example/v</IconViewTracking><IconViewTracking><x/></IconViewTracking>"
                + "<IconClicks><IconClickThrough>https://i.example/go</IconClickThrough>"
                + "<IconClickTracking>https://i.example/ct</IconClickTracking></IconClicks></Icon>")
                .register("IconClickTracking", beacon())
                .register("IconClicks", q -> {
                    IconClicks.Builder b = new IconClicks.Builder();
                    List errs = new ArrayList<>();
                    // Case 2 puts IconClickThrough text into the builder and IconClickTracking
                    // beacons into clickTrackings.
                    q.parseTags(new VastElementConsumer(q, b, errs, clickTrackings, 2), errs::add);
                    return new ParseResult<>(b.build(), errs);
                });
        Icon.Builder icon = new Icon.Builder();
        // first is passed in two positions; only the first IconViewTracking URL ends up in it.
        p.parseTags(new ChildTagDispatcher(p, first, errors, second, third, first, icon), errors::add);
        assertEquals("https://i.example/go", icon.build().iconClicks.iconClickThrough);
        assertEquals("https://i.example/ct", uri(clickTrackings.get(0)));
        assertEquals(List.of("https://i.example/v"), first);
        // The second IconViewTracking holds an element instead of text, so it adds nothing to
        // first and is reported once under its own name.
        assertEquals("IconViewTracking", errorTags());
    }

    @Test
    public void videoClicksAndViewabilityTags() throws Exception {
        RegistryXmlParser p = at("<VideoClicks><ClickThrough id=\"go\">https://v.example/go</ClickThrough>"
                + "<ClickTracking>https://v.example/t</ClickTracking><CustomClick>https://v.example/c</CustomClick></VideoClicks>")
                .register("ClickThrough", beacon()).register("ClickTracking", beacon()).register("CustomClick", beacon());
        VideoClicks.Builder clicks = new VideoClicks.Builder();
        // ClickThrough becomes the builder's beacon with its id, while ClickTracking and
        // CustomClick beacons go to first and second.
        p.parseTags(new ElementDispatcher(p, clicks, errors, first, second), errors::add);
        assertEquals("go", clicks.build().clickThrough.id);
        assertEquals("https://v.example/t", uri(first.get(0)));
        assertEquals("https://v.example/c", uri(second.get(0)));

        first.clear();
        second.clear();
        p = at("<ViewableImpression><Viewable>https://a</Viewable><NotViewable>https://b</NotViewable>"
                + "<ViewUndetermined><x/></ViewUndetermined></ViewableImpression>");
        // Viewable and NotViewable URLs go to first and second; ViewUndetermined holds no text, so
        // third stays empty and an error is logged.
        p.parseTags(new ElementDispatcher(p, first, errors, second, third), errors::add);
        assertEquals(List.of("https://a"), first);
        assertEquals(List.of("https://b"), second);
        assertEquals(List.of(), third);
        assertEquals("ViewUndetermined", errorTags());
    }

    @Test
    public void wrapperTagsFillTheWrapper() throws Exception {
        RegistryXmlParser p = at("<Wrapper><Impression>https://w.example/imp</Impression>"
                + "<VASTAdTagURI>https://w.example/vast.xml</VASTAdTagURI><AdSystem version=\"4\">Srv</AdSystem>"
                + "<Error>https://w.example/err</Error><AdVerifications/>"
                + "<Creatives><Creative id=\"c1\" sequence=\"1\"/><Creative id=\"c2\" sequence=\"x\"/></Creatives></Wrapper>")
                .register("Impression", beacon())
                .register("AdSystem", q -> {
                    AdSystem.Builder b = new AdSystem.Builder();
                    q.parseAttribute("version", VastConverters.STRING, new AdSystemSetter(b, 0), e -> { });
                    q.parseString(new AdSystemSetter(b, 1), e -> { });
                    return new ParseResult<>(b.build(), null);
                })
                .register("Creative", q -> {
                    Creative.Builder b = new Creative.Builder();
                    List errs = new ArrayList<>();
                    q.parseAttribute("id", VastConverters.STRING, new CreativeSetter(b, 0), e -> { });
                    // A sequence that is not an integer adds a Creative error and leaves sequence
                    // unset, as the second creative shows.
                    q.parseAttribute("sequence", VastConverters.INTEGER, new CreativeSetter(b, 1),
                            e -> errs.add(ParseError.buildFrom("Creative", e)));
                    return new ParseResult<>(b.build(), errs);
                })
                .register("Creatives", q -> {
                    List<Object> items = new ArrayList<>();
                    List errs = new ArrayList<>();
                    // Case 1 parses each Creative child through the array parser, collecting the
                    // items and their errors into the Creatives result.
                    q.parseTags(new VastElementConsumer(new ArrayXmlClassParser("Creatives", "Creative"), q, items, errs, 1), errs::add);
                    return new ParseResult<>(items, errs);
                });
        Wrapper.Builder builder = new Wrapper.Builder();
        // Impressions go to first, error URLs to second and the other tags into the builder;
        // AdVerifications has no parser registered and is reported as an error.
        p.parseTags(new ElementDispatcher(p, first, errors, builder, second), errors::add);
        Wrapper wrapper = builder.build();
        assertEquals("https://w.example/imp", uri(first.get(0)));
        assertEquals("https://w.example/vast.xml", wrapper.vastAdTagUri);
        assertEquals("4 Srv", wrapper.adSystem.version + " " + wrapper.adSystem.serverName);
        assertEquals(List.of("https://w.example/err"), second);
        assertEquals("c2", wrapper.creatives.get(1).id);
        assertNull(wrapper.creatives.get(1).sequence);
        // AdVerifications is reported directly, then the Creative error carried up from the
        // Creatives result follows it.
        assertEquals("AdVerifications Creative", errorTags());
    }

    @Test
    public void vastTagsCollectAdsAndErrorUrls() throws Exception {
        RegistryXmlParser p = at("<VAST><Error>https://x.example/e</Error><Ad id=\"1\"><InLine/></Ad><Ad id=\"2\"><Wrapper/></Ad></VAST>");
        p.register("InLine", q -> new ParseResult<>(new InLine.Builder().setAdTitle("t").build(), null))
                .register("Ad", q -> {
                    Ad.Builder b = new Ad.Builder();
                    List errs = new ArrayList<>();
                    q.parseAttribute("id", VastConverters.STRING, new AdSetter(b, 0), e -> { });
                    // Each Ad child is parsed by class and handed to AdResultConsumer, case 0 for
                    // InLine and case 1 for anything else.
                    q.parseTags(tag -> q.parseClass(tag, new AdResultConsumer(b, errs, "InLine".equals(tag) ? 0 : 1)), errs::add);
                    return new ParseResult<>(b.build(), errs);
                });
        // Case 3 sends VAST level Error URLs to first and parsed Ad values to second.
        p.parseTags(new VastElementConsumer(p, first, errors, second, 3), errors::add);
        assertEquals(List.of("https://x.example/e"), first);
        assertEquals("t", ((Ad) second.get(0)).inLine.adTitle);
        assertEquals("2", ((Ad) second.get(1)).id);
        // Wrapper has no parser registered, so the second Ad keeps its id but has no wrapper and
        // adds a Wrapper error.
        assertNull(((Ad) second.get(1)).wrapper);
        // A fresh parser has no Ad parser registered, so the Ad is dropped and reported as an
        // error.
        RegistryXmlParser unparsed = at("<VAST><Ad id=\"3\"/></VAST>");
        List<Object> ads = new ArrayList<>();
        unparsed.parseTags(new VastElementConsumer(unparsed, first, errors, ads, 3), errors::add);
        assertTrue(ads.isEmpty());
        assertEquals("Wrapper Ad", errorTags());
    }

    @Test
    public void verificationTagsFillTheVerification() throws Exception {
        ViewableImpression viewable = new ViewableImpression();
        RegistryXmlParser p = at("<Verification><JavaScriptResource apiFramework=\"omid\">https://v.example/om.js</JavaScriptResource>"
                + "<VerificationParameters>k=v</VerificationParameters><ViewableImpression/></Verification>")
                .register("JavaScriptResource", q -> new ParseResult<>(
                        new JavaScriptResource(q.xml.getAttributeValue(null, "apiFramework"), text(q), false), null))
                .register("ViewableImpression", q -> new ParseResult<>(viewable, List.of(ParseError.buildFrom("Viewable", new Exception()))));
        Verification.Builder builder = new Verification.Builder();
        // Case 4 puts JavaScriptResource results into first and the parameter text and
        // ViewableImpression into the builder; a child's errors reach errors while its value is
        // still kept.
        p.parseTags(new VastElementConsumer(p, first, errors, builder, 4), errors::add);
        Verification verification = builder.build();
        assertEquals("k=v", verification.verificationParameters);
        assertSame(viewable, verification.viewableImpression);
        assertEquals("https://v.example/om.js", ((JavaScriptResource) first.get(0)).uri);
        assertEquals("Viewable", errorTags());
    }

    @Test
    public void wrapperResultsMergeErrorsAndExtensionsKeepVerifications() {
        Set<ParseError> seen = new HashSet<>();
        List<VastResult> out = new ArrayList<>();
        ParseError a = ParseError.buildFrom("Ad", new Exception());
        ParseError b = ParseError.buildFrom("Wrapper", new Exception());
        VastTree tree = new VastTree();
        // Case 15 is given a shared set of seen errors and a consumer that collects each merged
        // result.
        m_2 merge = new m_2(seen, (NonNullConsumer<VastResult>) out::add, 15);
        // The first result's value is passed through to out unchanged.
        merge.accept(new VastResult.Builder().setErrors(List.of(a)).setResult(tree).build());
        merge.accept(new VastResult.Builder().setErrors(List.of(a, b)).build());
        assertSame(tree, out.get(0).value);
        // Errors gather in seen across calls without duplicates, so the second result carries a
        // and b even though a came twice.
        assertEquals(Set.of(a, b), out.get(1).errors);

        Extension.Builder extension = new Extension.Builder();
        List<Verification> verifications = List.of(new Verification.Builder().setVendor("v").build());
        // Case 16 stores the verification list on the extension builder and appends the result's
        // errors to errors.
        new m_2(extension, errors, 16).accept(new ParseResult<>(verifications, List.of(a)));
        // A result with neither value nor errors leaves the stored verifications and the errors
        // list as they were.
        new m_2(extension, errors, 16).accept(new ParseResult<>(null, null));
        assertSame(verifications, extension.build().adVerifications);
        assertEquals(List.of(a), errors);
    }
}
