package dk.solnoro.mitdigitaleselvforsvar.domain.repositories;

import java.io.IOException;
import java.util.List;

/**
 * Partner information for the about screens. Kept in Java, without nullability annotations, so
 * Kotlin sees platform types on both the implementation and the caller side.
 */
public interface AboutRepository {

    /**
     * The partner logo URLs.
     */
    List<String> getLogos() throws IOException;
}
