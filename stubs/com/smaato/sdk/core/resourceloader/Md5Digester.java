// Stand-in for the ad SDK's MD5 digester.
package com.smaato.sdk.core.resourceloader;

import java.nio.charset.Charset;

public final class Md5Digester {
    public final Charset charset;
    public final HexEncoder hexEncoder;

    public Md5Digester(Charset charset, HexEncoder hexEncoder) {
        this.charset = charset;
        this.hexEncoder = hexEncoder;
    }
}
