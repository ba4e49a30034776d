package viewmodels;

import androidx.lifecycle.ViewModelKt;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.io.CloseableKt;

import com.veltazo.pdf.database.Database;
import com.veltazo.pdf.models.OnlineBook;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.ByteStreamsKt;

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
    /**
     * Raised (true) when the catalogue import is done and again when the books in the database are
     * loaded; the Books tab observes it to fill its lists.
     */
    public final MutableLiveData<Boolean> books;
    /** Every classic (odd row), featured (even row) or library book, as the book list shows them. */
    public final ArrayList classicBooks;
    public final ArrayList featuredBooks;
    public final ArrayList<OnlineBook> libraryBooks = new ArrayList<>();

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
                    ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                } catch (Throwable e) {
                    // The error is recorded before it is rethrown so closeResource receives it;
                    // the input stream is closed before the output stream.
                    inputError = e;
                    throw e;
                } finally {
                    CloseableKt.closeFinally(inputStream, inputError);
                }
            } catch (Throwable e) {
                outputError = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(outputStream, outputError);
            }
        }

        String filePath = file.getAbsolutePath();

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CsvImportErrorHandler errorHandler = new CsvImportErrorHandler();
        // The import runs on the default dispatcher; its uncaught failures go to errorHandler,
        // which only logs them, so this constructor does not see them.
        // Started lazily, at the end of this constructor, so the import never sees the lists
        // below before they are made.
        Job importJob = BuildersKt.launch(
                viewModelScope,
                dispatcher.plus(errorHandler),
                CoroutineStart.LAZY,
                new ImportCsvJob(filePath, this, null)
        );

        Database.InstanceProvider provider = Database.instanceProvider;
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
        this.books = this.isImported;
        this.classicBooks = this.oddBooks;
        this.featuredBooks = this.evenBooks;
        importJob.start();
    }

    /** Every classic (odd row), featured (even row) and library book, as the book search reads them. */
    public final List<OnlineBook> getClassics() {
        return oddBooks;
    }

    public final List<OnlineBook> getFeatured() {
        return evenBooks;
    }

    public final List<OnlineBook> getLibrary() {
        return libraryBooks;
    }

    /** The book the details screen shows. */
    public final OnlineBook getBook() {
        return selectedBook;
    }

    public final FavoritesDao getDao() {
        return bookDao;
    }

    /** Reads the database's books again (after a download). */
    public final void reload() {
        loadBooks();
    }

    /**
     * Replaces displayedBooks with the DAO's books on the default dispatcher; the call returns
     * before that work is done.
     */
    public final void loadBooks() {
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        CoroutineContext context = Dispatchers.getDefault();

        @DebugMetadata(
                c = "com.veltazo.pdf.viewmodels.BooksViewModel$getBooks$1",
                f = "BooksViewModel.kt",
                l = {},
                m = "invokeSuspend"
        )
        final class LoadBooks extends SuspendLambda implements Function2<Object, Object, Object> {
            public LoadBooks(Continuation<? super LoadBooks> continuation) {
                super(2, (Continuation) continuation);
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
                    final List<OnlineBook> loaded = dao.getOnlineBooks();
                    // The lists are replaced on the main thread, where they are read.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        displayedBooks = loaded;
                        libraryBooks.clear();
                        libraryBooks.addAll(loaded);
                    });
                    // The lists are shown again, now with the books in the database.
                    isImported.j(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object scope, Continuation<?> cont) {
                return (Continuation<Unit>) (Continuation) new LoadBooks((Continuation) cont);
            }
        }

        BuildersKt.launch(viewModelScope, context, CoroutineStart.DEFAULT, new LoadBooks(null));
    }
}
