// Stand-in for com.wxiwei.office.common.autoshape.ExtendPath (the wxiwei office engine): one path
// of an autoshape. Only made empty by the tree's copies of engine code.
package com.wxiwei.office.common.autoshape;

public class ExtendPath {
}
