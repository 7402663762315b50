package com.atlassian.upm.api.license;

import io.vavr.control.Option;

/**
 * Stand-in for the host product's license manager, which it injects: this app's license, if any.
 */
public interface PluginLicenseManager
{
    Option<PluginLicense> getLicense();

    interface PluginLicense
    {
        boolean isDataCenter();
    }
}
