package dk.solnoro.mitdigitaleselvforsvar.domain.repositories;

import dk.solnoro.mitdigitaleselvforsvar.domain.models.Warning;
import dk.solnoro.mitdigitaleselvforsvar.domain.models.WarningDetail;

import java.io.IOException;
import java.util.List;

/**
 * Warnings from the backend, plus their read and archived state, kept locally. Kotlin callers
 * read the getters as properties (warningsList, unArchivedWarnings, unReadWarnings).
 */
public interface WarningsRepository {

    List<Warning> getWarningsList() throws IOException;

    WarningDetail getWarningWithId(int id) throws IOException;

    /**
     * Loads a warning from an absolute URL, as sent in a push message.
     */
    WarningDetail getWarningWithCdnUrl(String url) throws IOException;

    /**
     * Unlike the three loaders above, this and the calls below declare no IOException.
     */
    boolean hasNewWarnings();

    /**
     * Stores the warnings not yet known locally; known ones keep their read and archived state.
     */
    void addWarnings(List<Warning> warnings);

    void markWarningRead(int warningId);

    /**
     * Deletes every stored warning whose id is not in the given list.
     */
    void clearUnpublishedWarnings(List<Warning> warnings);

    /**
     * Kotlin callers read this as unReadWarnings, so renaming the getter renames that property.
     */
    List<Warning> getUnReadWarnings();

    List<Warning> getReadWarnings();

    boolean isWarningRead(int warningId);

    /**
     * isRead and isArchived are separate flags on Warning, so read and archived state can be set
     * in any combination.
     */
    void archiveWarning(int warningId);

    void unArchiveWarning(int warningId);

    List<Warning> getArchivedWarnings();

    List<Warning> getUnArchivedWarnings();

    boolean isWarningArchived(int warningId);
}
