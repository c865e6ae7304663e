// Stand-in for the Adjust attribution SDK: third-party sharing settings.
package com.adjust.sdk;

public class AdjustThirdPartySharing {
}
