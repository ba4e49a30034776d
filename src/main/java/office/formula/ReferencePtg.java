/*
 * Base class, built on POI's RefPtgBase, for single-cell reference tokens. Subclasses supply the
 * token id through getSid. write emits one byte, the ptg class plus that id, followed by the
 * coordinates, giving the fixed 5-byte size. The constructors build a token from a CellReference,
 * from explicit row and column with relative flags, or by reading coordinates from a little-endian
 * stream.
 */
package office.formula;

import org.apache.poi.ss.formula.ptg.RefPtgBase;
import org.apache.poi.ss.util.CellReference;
import org.apache.poi.util.LittleEndianInput;
import org.apache.poi.util.LittleEndianOutput;

public abstract class ReferencePtg extends RefPtgBase {
    public abstract byte getSid();

    @Override
    public final String toFormulaString() {
        return formatReferenceAsString();
    }

    @Override
    public final String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(getClass().getName());
        buffer.append(" [");
        buffer.append(formatReferenceAsString());
        buffer.append("]");
        return buffer.toString();
    }

    public ReferencePtg(CellReference cellReference) {
        super(cellReference);
    }

    public ReferencePtg(int row, int column, boolean rowRelative, boolean colRelative) {
        setRow(row);
        setColumn(column);
        setRowRelative(rowRelative);
        setColRelative(colRelative);
    }

    @Override
    public final int getSize() {
        // One marker byte plus four bytes of coordinates from writeCoordinates; this must stay in
        // step with write.
        return 5;
    }

    @Override
    public void write(LittleEndianOutput littleEndianOutput) {
        // The ptg class is added to the subclass id, so the same subclass writes a different
        // marker byte for each operand class.
        littleEndianOutput.writeByte(getPtgClass() + getSid());
        writeCoordinates(littleEndianOutput);
    }

    public ReferencePtg(LittleEndianInput littleEndianInput) {
        readCoordinates(littleEndianInput);
    }
}
