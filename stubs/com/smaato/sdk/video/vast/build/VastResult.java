// Stand-in for the ad SDK's result of loading a VAST tree, with the errors met on the way.
package com.smaato.sdk.video.vast.build;

import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.Collection;

public final class VastResult {
    public final Collection<ParseError> errors;
    public final VastTree value;

    private VastResult(Collection<ParseError> errors, VastTree value) {
        this.errors = errors;
        this.value = value;
    }

    public static final class Builder {
        private Collection<ParseError> errors;
        private VastTree result;

        public Builder setErrors(Collection<ParseError> errors) {
            this.errors = errors;
            return this;
        }

        public Builder setResult(VastTree result) {
            this.result = result;
            return this;
        }

        public VastResult build() {
            return new VastResult(errors, result);
        }
    }
}
