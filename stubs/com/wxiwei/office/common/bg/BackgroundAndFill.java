// Stand-in for com.wxiwei.office.common.bg.BackgroundAndFill (the wxiwei office engine): a shape or
// page fill, of which the tree's copies of engine code set only the fill type.
package com.wxiwei.office.common.bg;

public class BackgroundAndFill {
    private byte fillType;

    public void setFillType(byte fillType) {
        this.fillType = fillType;
    }
}
