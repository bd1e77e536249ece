/*
 * Coroutine body that syncs a KeysStorage's LinkedHashSet of keys with its store, one direction
 * per variant. Both directions hold the KeysStorage monitor while touching the store or the set,
 * so their locked sections on the same storage run one at a time. invoke makes a fresh instance of
 * the same variant and runs invokeSuspend on it directly.
 */
package app.srm;

import app.error.DecodeException;

import app.ui.screens3.Continuation;

import app.evdenia.LogFileStore;

import serializers.ListSerializer;

import selbemex.EsimScreens;

import jsonformat.Json;

import functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import core.Unit;

import collections.CollectionUtils;

import logging.Logger2;

import text.Charsets;
import text.StringUtils;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

// Variant 0 loads the keys from disk, variant 1 saves them.
public final class KeysStorageLambda extends SuspendLambda implements Function2 {
    public final int variant;
    public final KeysStorage storage;

    public KeysStorageLambda(KeysStorage storage, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.storage = storage;
    }

    /**
     * obj is ignored, and every non-zero variant becomes 1.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (variant) {
            case 0 :
                return new KeysStorageLambda(storage, continuation, 0);
            default :
                return new KeysStorageLambda(storage, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = variant;
        // The invokeSuspend result is discarded, and invoke returns Unit in both variants.
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0 :
                KeysStorageLambda keysStorageLambda = new KeysStorageLambda(storage, continuation, 0);
                Unit unit = Unit.INSTANCE;
                keysStorageLambda.invokeSuspend(unit);
                return unit;
            default :
                KeysStorageLambda keysStorageLambda2 = new KeysStorageLambda(storage, continuation, 1);
                Unit unit2 = Unit.INSTANCE;
                keysStorageLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = variant;
        switch (kind) {
            case 0 :
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                EsimScreens.throwIfFailure(obj);
                KeysStorage keysStorage = storage;
                List list;
                synchronized (keysStorage) {
                    // The bytes are decoded as UTF-8. An empty result leaves list null, so nothing
                    // is merged and no reset happens.
                    String str = new String(((LogFileStore) keysStorage.store).read((String) keysStorage.fileName), Charsets.UTF_8);
                    list = null;
                    if (str.length() != 0) {
                        // If Json.Default.a throws DecodeException or IllegalArgumentException,
                        // the error is logged, keysStorage.reset() runs and list stays null. Any
                        // other exception propagates out of the lambda.
                        try {
                            Json json = Json.Default;
                            list = (List) json.a(str, new ListSerializer(Key.Companion.serializer(), 0));
                        } catch (DecodeException e) {
                            EsimScreens.logError((Logger2) keysStorage.logger, "Failed to parse keys from storage", e);
                            keysStorage.reset();
                        } catch (IllegalArgumentException e2) {
                            EsimScreens.logError((Logger2) keysStorage.logger, "Failed to parse keys from storage", e2);
                            keysStorage.reset();
                        }
                    }
                }
                if (list != null) {
                    // Keep only keys newer than 30 days.
                    long currentTimeMillis = System.currentTimeMillis() - 2592000000L;
                    LinkedHashSet linkedHashSet = (LinkedHashSet) keysStorage.keys;
                    // Filtering runs on the local list outside the lock. Only the merge into the
                    // shared set is locked.
                    ArrayList arrayList = new ArrayList();
                    for (Object storage : list) {
                        if (((Key) storage).timestamp > currentTimeMillis) {
                            arrayList.add(storage);
                        }
                    }
                    synchronized (keysStorage) {
                        // Keys equal to ones already in the set are not added twice. The logged
                        // count is the size of the whole set after the merge, not the number of
                        // keys read.
                        CollectionUtils.addAll(linkedHashSet, arrayList);
                        ((Logger2)  keysStorage.logger).log("Loaded " + ((LinkedHashSet) keysStorage.keys).size() + " keys from disk.");
                    }
                }
                return Unit.INSTANCE;
            default :
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                EsimScreens.throwIfFailure(obj);
                KeysStorage keysStorage2 = storage;
                // The lock is held across building the string and writing it, so code that locks
                // the same storage cannot change the set between those two steps.
                synchronized (keysStorage2) {
                    Json json2 = Json.Default;
                    LinkedHashSet kset = (LinkedHashSet) keysStorage2.keys;
                    json2.getClass();
                    // The string is built from the entire current set, including loaded keys and
                    // any added since.
                    String str2 = json2.b(new ListSerializer(Key.Companion.serializer(), 1), kset);
                    // ensureExists is called on the file before the bytes from encodeToByteArray
                    // are written. If either throws, the synchronized block still releases the
                    // lock.
                    LogFileStore.ensureExists(keysStorage2.file);
                    ((LogFileStore) keysStorage2.store).write((String) keysStorage2.fileName, StringUtils.encodeToByteArray(str2), false);
                    ((Logger2) keysStorage2.logger).log("Saved " + ((LinkedHashSet) keysStorage2.keys).size() + " keys to disk.");
                }
                return Unit.INSTANCE;
        }
    }
}
