/*
 * Drives the VAST parsing callbacks directly and checks where their results land: values go into
 * lists, builders or a map keyed by framework, while failures become ParseError entries or log
 * lines. Each callback object is built from its targets plus an integer kind, and the kind alone
 * chooses what accept does, so one class is exercised with several numbers. The children helper
 * feeds real XML through RegistryXmlParser so the app.wiring dispatcher sees every child tag,
 * registered or not, while one list gathers all errors.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.ViewabilityVerificationResource;
import android.util.Xml;

import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.VastBeaconEvent;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VastBeaconParser;
import com.smaato.sdk.video.vast.tracking.VastBeaconTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.dispatch.CallbackDispatcher;

@RunWith(RobolectricTestRunner.class)
public class ParseCollectingTest {
    /**
     * JUnit builds a new test instance for every test method, so each test starts with this list
     * empty; the reads by index 0 to 2 in the last test depend on that.
     */
    final List<Object> collected = new ArrayList<>();

    @Test
    public void collectorAddsValuesAndTurnsFailuresIntoParseErrors() {
        ParseError error = ParseError.buildFrom("Ad", new Exception());
        Companion companion = new Companion.Builder().build();
        // Kind 1 unpacks a list into its elements, so "a" and "b" arrive as two entries rather
        // than one list; kinds 4, 15 and 21 add their argument as it is.
        new ParseErrorCollector(collected, 1).accept(List.of("a", "b"));
        new ParseErrorCollector(collected, 4).accept(error);
        new ParseErrorCollector(collected, 15).accept("any");
        new ParseErrorCollector(collected, 21).accept(companion);
        // Kind 14 wraps the exception: the ParseError names Advertiser and carries a new exception
        // whose cause is the one passed in, and it lands at index 5 after the five plain values.
        new ParseErrorCollector(collected, 14).accept(new IllegalArgumentException("no name"));
        assertEquals(List.of("a", "b", error, "any", companion), collected.subList(0, 5));
        ParseError logged = (ParseError) collected.get(5);
        assertEquals("Advertiser", logged.elementName);
        assertEquals("Unable to parse Advertiser name value", logged.exception.getMessage());
        assertTrue(logged.exception.getCause() instanceof IllegalArgumentException);
    }

    @Test
    public void verificationResultsAndErrorsAreCollected() {
        List<Object> errors = new ArrayList<>();
        ParseError error = ParseError.buildFrom("JavaScriptResource", new Exception());
        JavaScriptResource script = new JavaScriptResource("omid", "https://example.com/v.js", true);
        // Kind 27 unpacks a ParseResult, sending the value to the first list and each error to the
        // second; a null error list, as in the next call, adds no errors.
        new CallbackDispatcher(collected, errors, 27).accept(new ParseResult<>(script, List.of(error)));
        new CallbackDispatcher(collected, errors, 27).accept(new ParseResult<>(script, null));
        assertEquals(List.of(script, script), collected);
        assertEquals(List.of(error), errors);

        ViewableImpression impression = new ViewableImpression();
        Verification.Builder builder = new Verification.Builder().setVendor("iab");
        // Kind 26 sets the result on the Verification builder and still forwards the result's
        // errors, taking the error count from one to two.
        new CallbackDispatcher(builder, errors, 26).accept(new ParseResult<>(impression, List.of(error)));
        assertSame(impression, builder.build().viewableImpression);
        assertEquals(2, errors.size());

        HashMap<String, List<ViewabilityVerificationResource>> byFramework = new HashMap<>();
        Verification verification = builder.setVerificationParameters("p=1").build();
        // Kind 21 files each script under its first constructor argument, building a resource from
        // the verification's vendor and parameters and the script's uri; the same script twice
        // gives two entries under omid, and other gets one.
        new CallbackDispatcher(byFramework, verification, 21).accept(script);
        new CallbackDispatcher(byFramework, verification, 21).accept(new JavaScriptResource("other", "u", false));
        new CallbackDispatcher(byFramework, verification, 21).accept(script);
        ViewabilityVerificationResource resource = byFramework.get("omid").get(1);
        assertEquals(2, byFramework.get("omid").size());
        assertEquals("iab p=1 https://example.com/v.js", resource.vendor + " " + resource.parameters + " " + resource.uri);
        assertEquals(1, byFramework.get("other").size());
    }

    static void children(String xml, RegistryXmlParser.ElementParser child, Object builder, List<Object> errors, int kind) throws Exception {
        XmlPullParser pull = Xml.newPullParser();
        pull.setInput(new StringReader(xml));
        pull.nextTag();
        RegistryXmlParser registry = new RegistryXmlParser(pull);
        // Every listed tag gets the same child parser, so each test's lambda answers for whichever
        // child appears; other tags, such as Duration, Extensions or Unknown, are left to the
        // dispatcher's own handling.
        for (String tag : new String[] {"InLine", "Wrapper", "Companion", "UniversalAdId", "CompanionAds", "Linear", "AdVerifications", "MediaFiles", "Icons"}) {
            registry.register(tag, child);
        }
        // Errors carried inside a ParseResult and errors raised while parsing end in the same
        // list, since it is both given to the dispatcher and used as the failure callback.
        registry.parseTags(new app.wiring.CallbackDispatcher(registry, builder, errors, kind), errors::add);
    }

    @Test
    public void vastChildElementsAreParsedIntoTheirBuilders() throws Exception {
        ParseError error = ParseError.buildFrom("child", new Exception());
        List<Object> errors = new ArrayList<>();
        InLine inLine = new InLine.Builder().setAdTitle("title").build();
        Ad.Builder ad = new Ad.Builder();
        children("<Ad><Extensions/><InLine/></Ad>", p -> new ParseResult<>(inLine, List.of(error)), ad, errors, 6);
        assertSame(inLine, ad.build().inLine);
        Linear linear = new Linear();
        Creative.Builder creative = new Creative.Builder();
        children("<Creative><Linear/></Creative>", p -> new ParseResult<>(linear, null), creative, errors, 8);
        assertSame(linear, creative.build().linear);
        Verification verification = new Verification.Builder().build();
        Extension.Builder extension = new Extension.Builder();
        children("<Extension><AdVerifications/></Extension>", p -> new ParseResult<>(List.of(verification), List.of(error)), extension, errors, 9);
        assertEquals(List.of(verification), extension.build().adVerifications);
        Linear.Builder linearBuilder = new Linear.Builder();
        // Duration is not registered yet its text reaches the builder, MediaFiles goes through the
        // child parser, and Unknown adds nothing to the error count.
        children("<Linear><Duration>00:00:15</Duration><MediaFiles><MediaFile/></MediaFiles><Unknown/></Linear>", p -> new ParseResult<>(List.of("file"), List.of(error)), linearBuilder, errors, 10);
        assertEquals("00:00:15", linearBuilder.build().duration);
        assertEquals(List.of("file"), linearBuilder.build().mediaFiles);
        Companion companion = new Companion.Builder().build();
        children("<CompanionAds><Companion/></CompanionAds>", p -> new ParseResult<>(companion, List.of(error)), collected, errors, 7);
        assertEquals(List.of(companion), collected);
        // Four errors: one each from InLine, AdVerifications, MediaFiles and Companion; the Linear
        // result carried null and added none.
        assertEquals(List.of(error, error, error, error), errors);
    }

    @Test
    public void parseFailuresBecomeErrorsAndBeaconFailuresAreLogged() {
        // Kinds 23 and 25 turn an exception into a ParseError named after the parser they wrap,
        // the array parser also naming its child element in the message.
        new CallbackDispatcher(new ArrayXmlClassParser("Icons", "Icon"), collected, 23).accept(new Exception("bad"));
        new CallbackDispatcher(new VastBeaconParser("UniversalAdId"), collected, 25).accept(new Exception("bad"));
        // Kind 24 holds the element name and exception up front and hands the built ParseError to
        // the consumer it is given.
        new CallbackDispatcher("Tracking", new Exception("bad"), 24).accept((com.smaato.sdk.core.util.fi.Consumer) collected::add);
        assertEquals("Unable to parse Icon elements in Icons", ((ParseError) collected.get(0)).exception.getMessage());
        assertEquals("UniversalAdId", ((ParseError) collected.get(1)).elementName);
        assertEquals("Tracking", ((ParseError) collected.get(2)).elementName);
        // Kind 28 reports the failed beacon through the tracker's logger, which ShadowLog
        // captures, so the check searches the captured log for the event name.
        new CallbackDispatcher(new VastBeaconTracker(new Logger()), VastBeaconEvent.SMAATO_IMPRESSION, 28).accept(new Exception("offline"));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("Tracking Vast beacon failed with exception: SMAATO_IMPRESSION")));
    }
}
