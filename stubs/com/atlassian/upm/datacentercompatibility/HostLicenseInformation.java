package com.atlassian.upm.datacentercompatibility;

import io.vavr.control.Option;

/**
 * Stand-in for the host product's license, which it injects: SEN DATA_CENTER EVALUATION [EDITION].
 */
public class HostLicenseInformation
{
    private final String[] args;

    public HostLicenseInformation(final String... args)
    {
        this.args = args;
    }

    public String hostSen()
    {
        return args[0];
    }

    public boolean isDataCenter()
    {
        return Boolean.parseBoolean(args[1]);
    }

    public boolean isEvaluation()
    {
        return Boolean.parseBoolean(args[2]);
    }

    public Option<Integer> getEdition()
    {
        return args.length > 3 ? Option.of(Integer.valueOf(args[3])) : Option.none();
    }
}
