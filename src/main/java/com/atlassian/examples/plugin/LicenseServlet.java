/*
 * Answers GET requests with an HTML fragment of license facts: the host product's SEN, its Data
 * Center and evaluation flags and its edition count, then whether this app's own license is Data
 * Center. Both license sources come in through the constructor and are only read here.
 */
package com.atlassian.examples.plugin;

import com.atlassian.upm.api.license.PluginLicenseManager;
import com.atlassian.upm.datacentercompatibility.HostLicenseInformation;

import java.io.IOException;
import java.io.PrintWriter;

import javax.inject.Inject;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class.
 */
public class LicenseServlet extends HttpServlet
{

    // Injected Components
    private final PluginLicenseManager pluginLicenseManager;
    private final HostLicenseInformation hostLicenseInformation;

    @Inject
    public LicenseServlet(final PluginLicenseManager pluginLicenseManager,
                          final HostLicenseInformation hostLicenseInformation
                          )
    {
        this.pluginLicenseManager = pluginLicenseManager;
        this.hostLicenseInformation = hostLicenseInformation;
    }

    /**
     * Writes the host product and app license details as an HTML fragment.
     */
    protected void doGet(final HttpServletRequest request, final HttpServletResponse response)
            throws ServletException, IOException
    {
        PrintWriter pw = response.getWriter();

        pw.println("Host SEN: " + hostLicenseInformation.hostSen());
        // Each fact is followed by a break tag, because the newline that println adds is not
        // rendered as a line break in HTML.
        pw.println("<br>");

        pw.println("Host product has Data Center license: " + hostLicenseInformation.isDataCenter());
        pw.println("<br>");

        pw.println("Host product has evaluation license: " + hostLicenseInformation.isEvaluation());
        pw.println("<br>");

        // An empty edition value is printed as unlimited, and a present one as its toString text.
        pw.println("Host product edition count: " + hostLicenseInformation.getEdition().map(Object::toString).getOrElse("unlimited"));
        pw.println("<br>");

        // The isDefined check comes first so that get() is only reached when a license exists.
        if(pluginLicenseManager.getLicense().isDefined())
        {
            pw.println("Sample app has Data Center license: " + pluginLicenseManager.getLicense().get().isDataCenter());
        }
        else{
            pw.println("Sample app has no license!");
        }

        // Closing the writer after the last line ends the response body.
        pw.close();
    }
}
