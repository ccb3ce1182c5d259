// Stand-in for the Audience Network SDK (com.facebook.ads): an ad object as its listeners see it.
package com.facebook.ads;

public interface Ad {
}
