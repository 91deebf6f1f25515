/*
 * Checks that DaoFileImpl keeps its DataModels in the file: a second instance on the same path
 * sees each save, replacement and delete, and a corrupt file throws rather than reading as a
 * missing id.
 */
package com.lansano.dao;

import com.lansano.dm.DataModel;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DaoFileImplTest {

    @Test
    void SaveFindDeleteTest(@TempDir Path dir) throws IOException {
        String path = dir.resolve("models.dat").toString();
        DaoFileImpl<String> dao = new DaoFileImpl<>(path);
        dao.Save(new DataModel<>(1L, "one"));
        dao.Save(new DataModel<>(2L, "two"));

        DaoFileImpl<String> other = new DaoFileImpl<>(path);
        Assertions.assertEquals("two", other.find(2L).getContent());
        dao.Save(new DataModel<>(2L, "TWO"));
        Assertions.assertEquals("TWO", other.find(2L).getContent());
        // delete looks up only the id, so a null content still removes id 1.
        dao.delete(new DataModel<>(1L, null));
        Assertions.assertNull(other.find(1L));
        Assertions.assertEquals("TWO", other.find(2L).getContent());
        Assertions.assertNull(other.find(9L));
    }

    @Test
    void UnreadableFileIsNotNotFoundTest(@TempDir Path dir) throws IOException {
        Path file = dir.resolve("broken.dat");
        // This text is no serialization stream, so reading it fails with an IOException that find
        // wraps.
        Files.writeString(file, "not a serialized map");
        Assertions.assertThrows(UncheckedIOException.class, () -> new DaoFileImpl<String>(file.toString()).find(1L));
    }
}
