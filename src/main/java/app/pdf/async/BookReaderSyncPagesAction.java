/*
 * Saves a book reader's reading progress through its FavoritesDao as a Kotlin coroutine body. A
 * launcher calls invoke with a scope and a continuation, invoke builds a fresh copy through
 * create, and that copy's invokeSuspend does the write.
 */
package app.pdf.async;

import com.veltazo.pdf.activities.BookReader;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.storage.FavoritesDao;

@DebugMetadata(c = "com.veltazo.pdf.activities.BookReader$syncWebViewPages$1", f = "BookReader.kt", l = {}, m = "invokeSuspend")
public final class BookReaderSyncPagesAction extends SuspendLambda implements Function2<Object, Object, Object> {

    // Arity 2 matches the (scope, continuation) pair that invoke receives; the reader is fixed for
    // the life of this body.
    public BookReaderSyncPagesAction(BookReader bookReader, Continuation continuation) {
        super(2, continuation);
        this.reader = bookReader;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new BookReaderSyncPagesAction(this.reader, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookReaderSyncPagesAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure; the body has no suspension points, so this
        // check runs once at the start.
        ResultKt.throwOnFailure(obj);
        BookReader bookReader = this.reader;
        // A null DAO skips the write silently, so no progress is saved and Unit is still returned.
        FavoritesDao favoritesDao = bookReader.bookDao;
        if (favoritesDao != null) {
            // The id is passed in its string form, so bookId 42 becomes "42"; progressPercent goes
            // in as the current page value.
            String str = String.valueOf(bookReader.bookId);
            favoritesDao.setOnlineBookCurrentPage(bookReader.progressPercent, str);
        }
        return Unit.INSTANCE;
    }

    public final BookReader reader;
}
