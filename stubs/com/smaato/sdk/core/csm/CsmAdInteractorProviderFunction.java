// Stand-in for the ad SDK's mediation interactor provider (CsmAdObject to CsmAdInteractor).
package com.smaato.sdk.core.csm;

public interface CsmAdInteractorProviderFunction {
    Object apply(Object adObject);
}
