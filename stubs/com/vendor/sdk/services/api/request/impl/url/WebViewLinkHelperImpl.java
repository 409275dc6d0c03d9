// Stand-in for the live-chat SDK's HTTP wrapper (no registry serves that SDK): what HttpFactory.url()
// hands out; nothing calls a member of it.
package com.vendor.sdk.services.api.request.impl.url;

import net.rentarex.WebViewLinkHelper;

public class WebViewLinkHelperImpl implements WebViewLinkHelper {
}
