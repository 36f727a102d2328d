package dk.solnoro.mitdigitaleselvforsvar.domain.repositories;

import dk.solnoro.mitdigitaleselvforsvar.domain.models.DamageDone;
import dk.solnoro.mitdigitaleselvforsvar.domain.models.DamageDoneDetail;

import java.io.IOException;
import java.util.List;

/**
 * The "when the damage is done" advice from the backend.
 */
public interface DamageDoneRepository {

    List<DamageDone> getDamageDoneList() throws IOException;

    /**
     * Both calls reach the backend and throw IOException when the request fails.
     */
    DamageDoneDetail getDamageDoneWithId(int id) throws IOException;
}
