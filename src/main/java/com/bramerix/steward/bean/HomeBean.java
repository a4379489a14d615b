/*
 * Holds a label, a message count and an int drawable value for one home entry; the constructor
 * sets them and the setters can change them later.
 */
package com.bramerix.steward.bean;

public class HomeBean {

    private String name;
    private int msgCount;
    private int drawable;
    private boolean isCashRegisteMsg;

    /**
     * Sets three of the four fields; isCashRegisteMsg stays false.
     */
    public HomeBean(String name, int msgCount, int drawable) {
        this.name = name;
        this.msgCount = msgCount;
        this.drawable = drawable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getName() {
        return name;
    }

    public int getMsgCount() {
        return msgCount;
    }
}
