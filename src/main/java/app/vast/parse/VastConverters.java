/*
 * Converts VAST attribute text into typed values. Each public constant fixes a kind, and apply
 * switches on it to pass the value through, call a model parse method, or parse a number or
 * boolean. Non-string input to a parsing kind fails with ClassCastException.
 */
package app.vast.parse;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.Delivery;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastEvent;

import app.vast.VastParseException;

public final class VastConverters implements CheckedFunction {

    public static final VastConverters IDENTITY = new VastConverters(0);
    public static final VastConverters COMPANION_ADS = new VastConverters(1);
    public static final VastConverters DELIVERY = new VastConverters(2);
    public static final VastConverters INTEGER = new VastConverters(3);
    public static final VastConverters STRING = new VastConverters(4);
    public static final VastConverters FLOAT = new VastConverters(5);
    public static final VastConverters BOOLEAN = new VastConverters(6);
    public static final VastConverters CREATIVE_TYPE = new VastConverters(7);
    public static final VastConverters VAST_EVENT = new VastConverters(8);

    public final int kind;

    public VastConverters(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) throws VastParseException {
        // Any kind outside 0 to 7, not only 8, falls through to the VastEvent parse.
        switch (kind) {
            case 0:
                return o;
            case 1:
                return Objects.requireNonNull(CompanionAds.Required.parse((String) o));
            case 2:
                return Objects.requireNonNull(Delivery.parse((String) o));
            case 3:
            case 5:
                // Malformed numbers raise VastParseException, like a malformed boolean.
                try {
                    // Integer.parseInt rejects surrounding spaces while Float.parseFloat trims
                    // them, so " 7" fails for INTEGER but " 7.5 " gives 7.5f for FLOAT; signed
                    // input such as "-3" is accepted by both.
                    return kind == 3 ? (Object) Integer.parseInt((String) o) : (Object) Float.parseFloat((String) o);
                } catch (NumberFormatException e) {
                    throw new VastParseException("Cannot convert: \"" + o + "\" to number");
                }
            // STRING, like IDENTITY, returns the input untouched, without a cast.
            case 4:
                return o;
            case 6:
                return convertToBoolean((String) o);
            case 7:
                return Objects.requireNonNull(StaticResource.CreativeType.parse((String) o));
            default:
                return Objects.requireNonNull(VastEvent.parse((String) o));
        }
    }

    /**
     * Matches case-insensitively, so "TRUE" and "False" are accepted, but any extra characters,
     * spaces included, raise VastParseException.
     */
    private Boolean convertToBoolean(String value) throws VastParseException {
        if (value.equalsIgnoreCase("true")) {
            return true;
        } else if (value.equalsIgnoreCase("false")) {
            return false;
        } else {
            throw new VastParseException("Cannot convert: \"" + value + "\" to boolean");
        }
    }
}
