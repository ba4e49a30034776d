/*
 * Base for HSSF records that exist only in memory: each subclass reports sid -1 and throws
 * RecordFormatException when asked for its size or its bytes.
 */
package app.dummy;

import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordFormatException;

public abstract class DummyRecordBase extends Record {
    @Override // com.wxiwei.office.fc.hssf.record.Record
    public final int getRecordSize() {
        throw new RecordFormatException("Cannot serialize a dummy record");
    }

    @Override // com.wxiwei.office.fc.hssf.record.Record
    public final short getSid() {
        return -1;
    }

    @Override // com.wxiwei.office.fc.hssf.record.Record
    public int serialize(int offset, byte[] data) {
        throw new RecordFormatException("Cannot serialize a dummy record");
    }
}
