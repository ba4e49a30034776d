/*
 * Reads the cached catalogue CSV into OnlineBook objects on the coroutine's thread, putting each
 * record into allBooks and, by its position, into oddBooks or evenBooks. Once the parser exists,
 * the finally block runs whether parsing ends or fails: it starts loadBooks, copies the first ten
 * odd and even books out, and passes true to isImported. If opening the file or building the
 * parser fails, the IOException leaves the coroutine unwrapped and none of those steps run.
 */
package viewmodels;

import kotlin.sequences.SequencesKt;

import com.veltazo.pdf.models.OnlineBook;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

import kotlin.jvm.functions.Function2;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.veltazo.pdf.viewmodels.BooksViewModel$importCSV$2",
        f = "BooksViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ImportCsvJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String csvPath;
    public final BookCatalog viewModel;

    public ImportCsvJob(String csvPath, BookCatalog viewModel, Continuation<? super ImportCsvJob> continuation) {
        super(2, (Continuation) continuation);
        this.csvPath = csvPath;
        this.viewModel = viewModel;
    }

    // Builds a fresh instance bound to the given continuation and runs its body at once, with Unit
    // as the resumed value.
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ImportCsvJob) (Object) this.create((CoroutineScope) coroutineScope, (Continuation<?>) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ImportCsvJob(this.csvPath, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BookCatalog viewModelContext = this.viewModel;

        // Rethrows if the coroutine was resumed with a failure; the Unit passed in by invoke does
        // not trigger this.
        ResultKt.throwOnFailure(result);

        try {
            FileReader fileReader = new FileReader(this.csvPath);

            CSVFormat defaultFormat = CSVFormat.DEFAULT;
            // The header is an empty array, so the first record names the columns; that record is
            // skipped, header names match in any case and values are trimmed. The rest is DEFAULT.
            String[] emptyStringArray = new String[0];
            CSVFormat csvFormat = defaultFormat.withHeader(emptyStringArray);
            CSVFormat csvFormatSkippingHeader = csvFormat.withSkipHeaderRecord(true);
            CSVFormat csvFormatIgnoringHeaderCase = csvFormatSkippingHeader.withIgnoreHeaderCase(true);
            CSVFormat csvFormatTrimmed = csvFormatIgnoringHeaderCase.withTrim(true);

            // The delimiter, quote and record separator set here equal DEFAULT's own values. The
            // record separator only shapes printed output, since the parser accepts CR, LF or CRLF
            // line ends.
            CSVParser reader = new CSVParser(
                    fileReader,
                    csvFormatTrimmed.withDelimiter(',').withQuote('"').withRecordSeparator("\r\n")
            );

            try {
                Iterator<CSVRecord> rows = reader.iterator();
                int rowCount = 0;
                while (rows.hasNext()) {
                    RowValues row = new RowValues(rows.next());
                    rowCount++;
                    // Values are read by position 0 to 8, so a record with fewer than nine values
                    // throws ArrayIndexOutOfBoundsException, and the catch below turns that into
                    // the end of the import.
                    viewModelContext.allBooks.add(new OnlineBook(null,
                            row.values[0],
                            row.values[1],
                            row.values[2],
                            row.values[3],
                            row.values[4],
                            row.values[5],
                            row.values[6],
                            row.values[7],
                            row.values[8],0, 0, 0));
                    // rowCount starts at 1 with the first record, so records 1, 3 and 5 go to
                    // oddBooks and records 2 and 4 go to evenBooks, giving three odd and two even;
                    // each list gets its own OnlineBook, separate from the one in allBooks.
                    if (rowCount % 2 == 0) {
                        viewModelContext.evenBooks.add(
                                new OnlineBook(null,
                                        row.values[0],
                                        row.values[1],
                                        row.values[2],
                                        row.values[3],
                                        row.values[4],
                                        row.values[5],
                                        row.values[6],
                                        row.values[7],
                                        row.values[8],0, 0, 0)
                        );
                    } else {
                        viewModelContext.oddBooks.add(
                                new OnlineBook(null,
                                        row.values[0],
                                        row.values[1],
                                        row.values[2],
                                        row.values[3],
                                        row.values[4],
                                        row.values[5],
                                        row.values[6],
                                        row.values[7],
                                        row.values[8],0, 0, 0)
                        );
                    }
                }
            } catch (OutOfMemoryError | Exception e) {
                // A failing row ends the import; the rows read until then are still used
            } finally {

                // Runs after the last record or after a failure caught above; an exception in any
                // step skips the steps after it and is dropped.
                try {
                    // loadBooks launches its own coroutine and returns at once, so its database
                    // read can finish before or after the steps below.
                    viewModelContext.loadBooks();
                    // Copies at most the first ten books: 15 odd books give a list of 10, and 4
                    // give 4. Books added to oddBooks later are not in it.
                    viewModelContext.oddBookList = SequencesKt.toList(
                            SequencesKt.take(CollectionsKt.asSequence(viewModelContext.oddBooks), 10)
                    );
                    viewModelContext.evenBookList = SequencesKt.toList(
                            SequencesKt.take(CollectionsKt.asSequence(viewModelContext.evenBooks), 10)
                    );
                    // isImported is the same object as books, and this line runs on the import's
                    // thread, not the main one.
                    viewModelContext.isImported.j(true);
                } catch (Exception ignored) {
                }

            }

        } catch (IOException e) {
            // The IOException leaves unwrapped; the throw keyword only marks this path as ending,
            // since rethrowUnchecked throws first.
            throw rethrowUnchecked(e);
        }

        return Unit.INSTANCE;
    }

    /** One catalogue record's values by column: Text#, Type, Issued, Title, Language, Authors, Subjects, LoCC, Bookshelves. */
    private static final class RowValues {
        final String[] values;

        RowValues(CSVRecord record) {
            this.values = record.values();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and the original throwable is thrown
        // unchanged, without callers having to declare it.
        throw (T) thrown;
    }
}
