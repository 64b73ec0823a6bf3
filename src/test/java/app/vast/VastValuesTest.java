package app.vast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Xml;

import app.vast.parse.ComposedFunction;
import app.vast.parse.VastConverters;

import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Delivery;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VastEvent;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VastValuesTest {
    /**
     * nextTag() moves the parser off the document start and onto the root element. parseAttribute
     * then reads that element's attributes; without this step there would be no current tag to
     * read from.
     */
    static RegistryXmlParser at(String xml) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        parser.nextTag();
        return new RegistryXmlParser(parser);
    }

    @Test
    public void convertersTypeVastStrings() throws Exception {
        assertEquals(3, VastConverters.INTEGER.apply("3"));
        assertEquals(1.5f, VastConverters.FLOAT.apply("1.5"));
        assertEquals(true, VastConverters.BOOLEAN.apply("TRUE"));
        assertEquals(Delivery.STREAMING, VastConverters.DELIVERY.apply("streaming"));
        assertEquals(CompanionAds.Required.ANY, VastConverters.COMPANION_ADS.apply("any"));
        assertEquals(StaticResource.CreativeType.IMAGE, VastConverters.CREATIVE_TYPE.apply("image/png"));
        assertEquals(VastEvent.FIRST_QUARTILE, VastConverters.VAST_EVENT.apply("firstQuartile"));
        // Composing the boolean converter with the string converter must still give the Boolean
        // false for the text "false".
        assertEquals(false, new ComposedFunction(VastConverters.BOOLEAN, VastConverters.STRING, 0).apply("false"));
    }

    @Test
    public void badValuesRaise() {
        assertThrows(VastParseException.class, () -> VastConverters.BOOLEAN.apply("yes"));
        assertThrows(VastParseException.class, () -> VastConverters.BOOLEAN.apply(" true"));
        assertThrows(VastParseException.class, () -> VastConverters.INTEGER.apply("two"));
        assertThrows(VastParseException.class, () -> VastConverters.FLOAT.apply(""));
        // An unknown event name ends in NullPointerException, not VastParseException, so callers
        // of VAST_EVENT cannot rely on catching the parse exception alone.
        assertThrows(NullPointerException.class, () -> VastConverters.VAST_EVENT.apply("unknown"));
    }

    @Test
    public void attributesLandOnBuilders() throws Exception {
        // conditionalAd is written "False" with a capital letter to exercise case-insensitive
        // parsing again, this time through an attribute.
        RegistryXmlParser parser = at("<Ad id=\"a1\" sequence=\"2\" conditionalAd=\"False\" adType=\"video\"/>");
        Ad.Builder ad = new Ad.Builder();
        List<Exception> errors = new ArrayList<>();
        parser.parseAttribute("id", VastConverters.STRING, new AdSetter(ad, 0), errors::add);
        parser.parseAttribute("sequence", VastConverters.INTEGER, new AdSetter(ad, 1), errors::add);
        parser.parseAttribute("conditionalAd", VastConverters.BOOLEAN, new AdSetter(ad, 2), errors::add);
        parser.parseAttribute("adType", VastConverters.STRING, new AdSetter(ad, 3), errors::add);
        Ad built = ad.build();
        assertEquals("a1", built.id);
        assertEquals(2, (int) built.sequence);
        assertEquals(false, built.conditionalAd);
        assertEquals("video", built.adType);

        // "wide" is not a float, so the width conversion fails. The failure goes to errors and the
        // setter is never called, leaving width null while height and xPosition still land.
        parser = at("<Icon width=\"wide\" height=\"20\" xPosition=\"left\"/>");
        Icon.Builder icon = new Icon.Builder();
        parser.parseAttribute("width", VastConverters.FLOAT, new IconSetter(icon, 5), errors::add);
        parser.parseAttribute("height", VastConverters.FLOAT, new IconSetter(icon, 6), errors::add);
        parser.parseAttribute("xPosition", VastConverters.STRING, new IconSetter(icon, 7), errors::add);
        Icon builtIcon = icon.build();
        assertNull(builtIcon.width);
        assertEquals(20f, builtIcon.height, 0f);
        assertEquals("left", builtIcon.xPosition);
        assertTrue(errors.get(0) instanceof VastParseException);
        // Index 1 targets the Integer sequence field. Handing that setter a raw String skips
        // conversion and fails the cast, so setters depend on a converter having typed the value
        // first.
        assertThrows(ClassCastException.class, () -> new AdSetter(ad, 1).accept("2"));
    }

    @Test
    public void collectorsAddItemsAndLogFailuresUnderTheirTags() throws Exception {
        List<Object> values = new ArrayList<>();
        List<Object> errors = new ArrayList<>();
        // IFrameResource holds a child element rather than plain text, so parseString fails. The
        // ParseError goes to the error accumulator (index 5) and nothing is added to values.
        at("<IFrameResource><b/></IFrameResource>").parseString(new ListAccumulator(values, 4), new ListAccumulator(errors, 5));
        at("<HTMLResource> &lt;p&gt; </HTMLResource>").parseString(new ListAppender(values, 13), new ListAppender(errors, 14));
        // A null URI adds nothing to values; only the non-null call that follows it does.
        new ParseErrorCollector(values, 8).accept(null);
        new ParseErrorCollector(values, 8).accept("https://e.example/err");
        // An exception given to StringListAdder at index 0 becomes a ParseError for
        // "ViewUndetermined", and a null given to ListAppender 19 becomes one for "InLine".
        // Together these make entries 1 and 2 of errors.
        new StringListAdder(errors, 0).accept(new IllegalStateException());
        new ListAppender(errors, 19).accept(null);
        assertEquals(List.of("<p>", "https://e.example/err"), values);
        ParseError failed = (ParseError) errors.get(0);
        assertEquals("IFrameResource", failed.elementName);
        assertEquals("Unable to parse IFrameResource", failed.exception.getMessage());
        // The ParseError wraps its own exception with an element-specific message and keeps the
        // original failure as the cause.
        assertTrue(failed.exception.getCause() instanceof Exception);
        assertEquals("ViewUndetermined", ((ParseError) errors.get(1)).elementName);
        assertEquals("InLine", ((ParseError) errors.get(2)).elementName);
    }

    @Test
    public void nestedResultsLandOnParentBuilders() {
        List<ParseError> errors = new ArrayList<>();
        ParseError trackingError = ParseError.buildFrom("Tracking", new Exception());
        AdParameters parameters = new AdParameters.Builder().setParameters("p=1").build();
        VastBeacon beacon = new VastBeacon.Builder().setUri("https://t.example/view").build();
        Companion.Builder companion = new Companion.Builder();
        // Handler index 0 stores the parsed value as adParameters. The null error list adds
        // nothing to errors.
        new CompanionResultHandler(companion, errors, 0).accept(new ParseResult<>(parameters, null));
        // Handler index 1 stores the beacon list as trackingEvents and appends the result's errors
        // to the shared list.
        new CompanionResultHandler(companion, errors, 1).accept(new ParseResult<>(List.of(beacon), List.of(trackingError)));
        Companion built = companion.build();
        assertSame(parameters, built.adParameters);
        assertEquals(List.of(beacon), built.trackingEvents);

        Creative.Builder creative = new Creative.Builder().setLinear(new Linear());
        new CreativeResultHandler(creative, errors, 2).accept(new ParseResult<>(null, List.of(trackingError)));
        assertNull(creative.build().linear);
        assertEquals(List.of(trackingError, trackingError), errors);
    }
}
