/*
 * Holds one query result in seven upper-case fields with plain getters and setters. Six are
 * Strings that start null; SFXS is an int that starts at 0, so an unset value cannot be told apart
 * from a real 0.
 */
package com.ixvevik.mybapp.bean.result;

public class NucleicAcidQueryInfo {
    private String DAY;
    private String HSCYSJ;
    private String HSJCJG;
    /**
     * Primitive int: setSFXS cannot take null, and getSFXS never returns one.
     */
    private int SFXS;
    private String SFZH;
    private String SSQY;
    private String XM;

    public String getDAY() {
        return DAY;
    }

    public String getHSCYSJ() {
        return HSCYSJ;
    }

    public String getHSJCJG() {
        return HSJCJG;
    }

    public int getSFXS() {
        return SFXS;
    }

    public String getSFZH() {
        return SFZH;
    }

    public String getSSQY() {
        return SSQY;
    }

    public String getXM() {
        return XM;
    }

    public void setDAY(String DAY) {
        this.DAY = DAY;
    }

    public void setHSCYSJ(String HSCYSJ) {
        this.HSCYSJ = HSCYSJ;
    }

    public void setHSJCJG(String HSJCJG) {
        this.HSJCJG = HSJCJG;
    }

    public void setSFXS(int SFXS) {
        this.SFXS = SFXS;
    }

    public void setSFZH(String SFZH) {
        this.SFZH = SFZH;
    }

    public void setSSQY(String SSQY) {
        this.SSQY = SSQY;
    }

    public void setXM(String XM) {
        this.XM = XM;
    }
}
