/*
 * Plain holder for four string fields describing a survey, with no behavior.
 */
package com.pririmex.digital;

public final class SurveyFields {
    public String label;
    public String name;
    public String path;
    public String token;
}
