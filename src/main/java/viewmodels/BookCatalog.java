package viewmodels;

import app.ads.CommonUtils;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import binding.ViewBinder;

import com.veltazo.pdf.database.Database;
import com.veltazo.pdf.models.OnlineBook;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import performance.StreamCopier;

import kotlin.ResultKt;

import app.storage.FavoritesDao;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds the book catalog read from the bundled library.csv: every row, the rows split by odd and
 * even position, short preview lists and the books shown from the database.
 */
public final class BookCatalog extends AndroidViewModel {
    public final FavoritesDao bookDao;
    public final MutableLiveData<Boolean> isImported;
    public final ArrayList allBooks;
    public final ArrayList evenBooks;
    public final ArrayList oddBooks;
    public OnlineBook selectedBook;
    public List<OnlineBook> displayedBooks;
    public List<OnlineBook> oddBookList;
    public List<OnlineBook> evenBookList;

    public BookCatalog(Application application) throws IOException {
        super(application);

        Context applicationContext = application.getApplicationContext();
        File file = new File(applicationContext.getCacheDir(), "library.csv");

        // The asset is copied only when no cached file exists, so later launches read the existing
        // copy.
        if (!file.exists()) {
            FileOutputStream outputStream = new FileOutputStream(file);
            Throwable outputError = null;

            try {
                InputStream inputStream = applicationContext.getAssets().open("library.csv");
                Throwable inputError = null;

                try {
                    StreamCopier.copy(inputStream, outputStream);
                } catch (Throwable e) {
                    // The error is recorded before it is rethrown so closeResource receives it;
                    // the input stream is closed before the output stream.
                    inputError = e;
                    throw e;
                } finally {
                    ViewBinder.closeResource(inputStream, inputError);
                }
            } catch (Throwable e) {
                outputError = e;
                throw e;
            } finally {
                ViewBinder.closeResource(outputStream, outputError);
            }
        }

        String filePath = file.getAbsolutePath();

        CoroutineScope viewModelScope = CommonUtils.getViewModelScope(this);
        kotlinx.coroutines.scheduling.b_2 dispatcher = Dispatchers.getDefault();
        CsvImportErrorHandler errorHandler = new CsvImportErrorHandler();
        // The import runs on the default dispatcher; its uncaught failures go to errorHandler,
        // which only logs them, so this constructor does not see them.
        CommonUtils.launchCoroutine(
                viewModelScope,
                CoroutineContext.Defaults.plus(dispatcher, errorHandler),
                new ImportCsvJob(filePath, this, null),
                2
        );

        Database.Provider provider = Database.provider;
        this.bookDao = provider.getInstance(application.getApplicationContext()).onlineBookDao();
        this.allBooks = new ArrayList();
        this.evenBooks = new ArrayList();
        this.oddBooks = new ArrayList();
        this.displayedBooks = new ArrayList();
        this.oddBookList = new ArrayList();
        this.evenBookList = new ArrayList();
        new ArrayList();
        // Starts false; ImportCsvJob sets it to true once the preview lists are filled.
        this.isImported = new MutableLiveData<>(Boolean.FALSE);
    }

    /**
     * Replaces displayedBooks with the DAO's books on the default dispatcher; the call returns
     * before that work is done.
     */
    public final void loadBooks() {
        CoroutineScope viewModelScope = CommonUtils.getViewModelScope(this);
        CoroutineContext context = Dispatchers.getDefault();

        @DebugMetadata(
                c = "com.veltazo.pdf.viewmodels.BooksViewModel$getBooks$1",
                f = "BooksViewModel.kt",
                l = {},
                m = "invokeSuspend"
        )
        final class LoadBooks extends SuspendLambda implements Function2 {
            public LoadBooks(Continuation<? super LoadBooks> continuation) {
                super(continuation);
            }

            @Override
            public final Object invoke(Object scope, Object cont) {
                // Builds a fresh instance bound to the given continuation and runs it.
                return ((LoadBooks) (Object) create((CoroutineScope) scope, (Continuation<?>) cont)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                FavoritesDao dao = bookDao;
                // With no DAO, displayedBooks keeps its current value.
                if (dao != null) {
                    displayedBooks = dao.getAllBooks();
                }
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object scope, Continuation<?> cont) {
                return (Continuation<Unit>) (Continuation) new LoadBooks((Continuation) cont);
            }
        }

        CommonUtils.launchCoroutine(viewModelScope, context, new LoadBooks(null), 2);
    }
}
