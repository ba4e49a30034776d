/*
 * Builds the text of a sheet-qualified cell reference for formula rendering. An external sheet
 * gives a workbook-and-sheet prefix through SheetNameFormatter; otherwise the local sheet name is
 * used, or "#REF" when that name is empty. In every case "!" and the cell text follow.
 */
package office.formula;

import org.apache.poi.ss.formula.EvaluationWorkbook;
import org.apache.poi.ss.formula.FormulaRenderingWorkbook;
import org.apache.poi.ss.formula.SheetNameFormatter;

public final class FormulaReferenceFormatter {
    public static String formatReference(FormulaRenderingWorkbook workbook, int externSheetIndex, String cellRefText) {
        StringBuffer buffer;
        EvaluationWorkbook.ExternalSheet externalSheet = workbook.getExternalSheet(externSheetIndex);
        if (externalSheet != null) {
            String workbookName = externalSheet.getWorkbookName();
            String sheetName = externalSheet.getSheetName();
            // The capacity is only an initial size; the StringBuffer grows if the formatted prefix
            // needs more room.
            buffer = new StringBuffer(workbookName.length() + sheetName.length() + cellRefText.length() + 4);
            SheetNameFormatter.appendFormat(buffer, workbookName, sheetName);
        } else {
            String sheetNameByExternSheet = workbook.getSheetNameByExternSheet(externSheetIndex);
            buffer = new StringBuffer(sheetNameByExternSheet.length() + cellRefText.length() + 4);
            // Example: an empty sheet name with cellRefText "A1" gives "#REF!A1".
            if (sheetNameByExternSheet.length() < 1) {
                buffer.append("#REF");
            } else {
                SheetNameFormatter.appendFormat(buffer, sheetNameByExternSheet);
            }
        }
        buffer.append('!');
        buffer.append(cellRefText);
        return buffer.toString();
    }
}
