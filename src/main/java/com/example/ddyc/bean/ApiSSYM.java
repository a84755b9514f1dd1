/*
 * Carries one search history value as a single string.
 */
package com.example.ddyc.bean;

/** Search history label (USERSSEACH). */
public class ApiSSYM {
    private String vals;

    public String getVals() { return vals; }
    public void setVals(String vals) { this.vals = vals; }
}
