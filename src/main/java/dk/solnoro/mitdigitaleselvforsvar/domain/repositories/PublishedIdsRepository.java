package dk.solnoro.mitdigitaleselvforsvar.domain.repositories;

import dk.solnoro.mitdigitaleselvforsvar.domain.models.PublishedIds;

import java.io.IOException;

/**
 * The ids of every warning, article and guide the backend currently publishes.
 */
public interface PublishedIdsRepository {

    /**
     * One call returns the ids of all three kinds together.
     */
    PublishedIds getPublishedIds() throws IOException;
}
