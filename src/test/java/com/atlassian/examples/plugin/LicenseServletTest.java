/*
 * Starts the stub host, reads the license page over HTTP and compares its whole body with the
 * expected lines.
 */
package com.atlassian.examples.plugin;

import static org.junit.Assert.assertEquals;

import com.atlassian.examples.host.Host;
import io.vavr.control.Option;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.util.IO;
import org.junit.Test;

/**
 * Reads the page through the host stand-in.
 */
public class LicenseServletTest
{
    @Test
    public void writesHostAndAppLicenses() throws Exception
    {
        // Port 0 takes any free port; the nested lambdas supply an app license reporting Data
        // Center, and passing no fourth argument leaves the edition empty, shown as unlimited.
        Server server = Host.start(0, () -> Option.of(() -> true), "SEN-2", "false", "true");
        try
        {
            assertEquals("Host SEN: SEN-2\n<br>\nHost product has Data Center license: false\n<br>\n"
                    + "Host product has evaluation license: true\n<br>\nHost product edition count: unlimited\n<br>\n"
                    + "Sample app has Data Center license: true\n",
                    IO.toString(server.getURI().resolve("plugins/servlet/license").toURL().openStream()));
        }
        finally
        {
            server.stop();
        }
    }
}
