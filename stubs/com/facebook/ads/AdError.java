// Stand-in for the Audience Network SDK (com.facebook.ads): the error a failed ad reports.
package com.facebook.ads;

public class AdError {
}
