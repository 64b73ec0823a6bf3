// Stand-in for the ad SDK's VAST XML reader: an XmlPullParser plus a registry of element parsers by tag.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.NonNullConsumer;

import org.xmlpull.v1.XmlPullParser;

import app.vast.parse.VastConverters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegistryXmlParser {
    public static final VastConverters c = VastConverters.STRING;

    /** Reads the element the parser stands on (its start tag) up to its end tag. */
    public interface ElementParser {
        ParseResult<?> parse(RegistryXmlParser parser);
    }

    public final XmlPullParser xml;
    private final Map<String, ElementParser> parsers = new HashMap<>();

    public RegistryXmlParser(XmlPullParser xml) {
        this.xml = xml;
    }

    public RegistryXmlParser register(String tag, ElementParser parser) {
        parsers.put(tag, parser);
        return this;
    }

    /** Parses the current element with the parser registered for tag; without one, skips it and reports an error. */
    public void parseClass(String tag, NonNullConsumer<ParseResult<?>> consumer) {
        ElementParser parser = parsers.get(tag);
        if (parser != null) {
            consumer.accept(parser.parse(this));
            return;
        }
        List<ParseError> errors = new ArrayList<>();
        try {
            skip();
            errors.add(ParseError.buildFrom(tag, new Exception("No parser registered for " + tag)));
        } catch (Exception e) {
            errors.add(ParseError.buildFrom(tag, e));
        }
        consumer.accept(new ParseResult<>(null, errors));
    }

    /** Reads the current element's text. */
    public void parseString(Consumer<String> onValue, Consumer<Exception> onError) {
        String text;
        try {
            text = xml.nextText().trim();
        } catch (Exception e) {
            onError.accept(e);
            return;
        }
        onValue.accept(text);
    }

    /** Converts the current element's attribute, when present, and hands on the value. */
    public <T> void parseAttribute(String name, CheckedFunction<String, T> converter, Consumer<T> onValue, Consumer<Exception> onError) {
        String raw = xml.getAttributeValue(null, name);
        if (raw == null) {
            return;
        }
        T value;
        try {
            value = converter.apply(raw);
        } catch (Exception e) {
            onError.accept(e);
            return;
        }
        onValue.accept(value);
    }

    /** Hands each child tag name of the current element on; a child that was not read is skipped. */
    public void parseTags(Consumer<String> onTag, Consumer<Exception> onError) {
        try {
            int depth = xml.getDepth();
            while (xml.next() != XmlPullParser.END_DOCUMENT) {
                if (xml.getEventType() == XmlPullParser.END_TAG && xml.getDepth() == depth) {
                    return;
                }
                if (xml.getEventType() == XmlPullParser.START_TAG) {
                    onTag.accept(xml.getName());
                    if (xml.getEventType() == XmlPullParser.START_TAG && xml.getDepth() == depth + 1) {
                        skip();
                    }
                }
            }
        } catch (Exception e) {
            onError.accept(e);
        }
    }

    private void skip() throws Exception {
        int depth = xml.getDepth();
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            if (xml.getEventType() == XmlPullParser.END_TAG && xml.getDepth() == depth) {
                return;
            }
        }
    }
}
