/*
 * Tests Medicao's JPA mapping and its QueryDSL paths against the "res" persistence unit. begin
 * opens a fresh transaction before each test and rollback undoes it afterwards, so rows never
 * carry over from one test to the next. The helpers build a measurement with dataHorario and
 * medicaoAnterior set, can link it to freshly persisted attendance and glycemia-type rows, and can
 * round-trip it through flush, clear and find so that assertions see stored state.
 */
package br.gov.bradebex.esus.model.res;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.PersistenceException;

import org.hibernate.Hibernate;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.jpa.impl.JPAQueryFactory;

import br.gov.bradebex.esus.model.res.q4.QMedicao;

class MedicaoTest {

    /**
     * Static, so the persistence unit starts once for the whole class and is shared by every test.
     */
    private static final EntityManagerFactory emf = Persistence.createEntityManagerFactory("res");
    private EntityManager em;

    @BeforeEach
    void begin() {
        em = emf.createEntityManager();
        em.getTransaction().begin();
    }

    @AfterEach
    void rollback() {
        em.getTransaction().rollback();
        em.close();
    }

    /**
     * Fills the two fields that missingRequiredFieldFailsOnFlush shows must be non-null when
     * flushing.
     */
    private static Medicao.MedicaoBuilder medicao() {
        return Medicao.builder().dataHorario(new Date()).medicaoAnterior(true);
    }

    /**
     * Ids are given by the caller, so they must be distinct within one test; the rollback removes
     * the rows afterwards.
     */
    private Medicao.MedicaoBuilder linkedTo(long atendimentoId, long tipoId) {
        AtendimentoProfissional atendimento = new AtendimentoProfissional(atendimentoId);
        TipoGlicemia tipo = new TipoGlicemia(tipoId);
        em.persist(atendimento);
        em.persist(tipo);
        return medicao().atendimentoProfissional(atendimento).tipoGlicemia(tipo);
    }

    private Medicao saveAndReload(Medicao m) {
        em.persist(m);
        em.flush();
        // Without clear, find would return m itself from the persistence context instead of
        // reloading it.
        em.clear();
        return em.find(Medicao.class, m.getId());
    }

    @Test
    void recordsAMeasurement() {
        // new Date(0) checks that the epoch instant survives the round trip.
        Medicao loaded = saveAndReload(medicao().dum(new Date(0)).valorPeso("70.5").build());
        assertEquals("70.5", loaded.getValorPeso());
        assertEquals(0, loaded.getDum().getTime());
        assertEquals(true, loaded.getMedicaoAnterior());
    }

    @Test
    void linksAttendanceAndGlycemiaTypeLazily() {
        Medicao loaded = saveAndReload(linkedTo(7, 3).build());
        assertEquals(7L, loaded.getAtendimentoProfissionalId());
        // Both links come back as uninitialized proxies, yet the id checks below still return 7
        // and 3.
        assertFalse(Hibernate.isInitialized(loaded.getAtendimentoProfissional()));
        assertFalse(Hibernate.isInitialized(loaded.getTipoGlicemia()));
        assertEquals(7L, loaded.getAtendimentoProfissional().getId());
        assertEquals(3L, loaded.getTipoGlicemia().getId());
    }

    @Test
    void queriesEveryScalarPath() {
        Date when = new Date(1000000L);
        Medicao m = Medicao.builder().dataHorario(when).dum(when).medicaoAnterior(false)
                .perimetroPanturrilha("1").valorAltura("2").valorAlturaUterina("3")
                .valorBatimentoCardiacoFetal("4").valorCircunferenciaAbdominal("5")
                .valorFrequenciaCardiaca("6").valorFrequenciaRespiratoria("7").valorGlicemia("8")
                .valorImc("9").valorPerimetroCefalico("10").valorPeso("11").valorPressaoArterial("12")
                .valorSaturacaoO2("13").valorTemperatura("14").valorVacinacaoEmDia("15").build();
        em.persist(m);
        // This decoy also has weight "11" but medicaoAnterior true, so isFalse excludes it and
        // only m matches.
        em.persist(medicao().valorPeso("11").build());
        QMedicao q = new QMedicao("m");
        // startsWith("1") matches "11" and like("1%") matches "12", which exercises non-equality
        // string operators.
        assertEquals(List.of(m), new JPAQueryFactory(em).selectFrom(q).where(q.id.eq(m.getId()),
                q.atendimentoProfissionalId.isNull(), q.dataHorario.eq(when), q.dum.eq(when),
                q.medicaoAnterior.isFalse(), q.perimetroPanturrilha.eq("1"), q.valorAltura.eq("2"),
                q.valorAlturaUterina.eq("3"), q.valorBatimentoCardiacoFetal.eq("4"),
                q.valorCircunferenciaAbdominal.eq("5"), q.valorFrequenciaCardiaca.eq("6"),
                q.valorFrequenciaRespiratoria.eq("7"), q.valorGlicemia.eq("8"), q.valorImc.eq("9"),
                q.valorPerimetroCefalico.eq("10"), q.valorPeso.startsWith("1"),
                q.valorPressaoArterial.like("1%"), q.valorSaturacaoO2.eq("13"),
                q.valorTemperatura.eq("14"), q.valorVacinacaoEmDia.eq("15")).fetch());
    }

    @Test
    void queriesAcrossLinksBuiltEagerlyOrOnFirstUse() {
        Medicao linked = linkedTo(8, 4).build();
        em.persist(linked);
        // An unlinked row that the join conditions must leave out.
        em.persist(medicao().build());
        QMedicao onFirstUse = new QMedicao(PathMetadataFactory.forVariable("m"), PathInits.DEFAULT);
        // Runs the same query once with the shared static path and once with a path built with
        // DEFAULT inits.
        for (QMedicao q : List.of(QMedicao.medicao, onFirstUse)) {
            assertEquals(List.of(linked), new JPAQueryFactory(em).selectFrom(q)
                    .where(q.atendimentoProfissional().id.eq(8L), q.tipoGlicemia().id.eq(4L)).fetch());
        }
    }

    @Test
    void sequenceGivesTheIdAndFlagIsStoredAsOneOrZero() {
        Medicao anterior = medicao().build();
        Medicao atual = medicao().medicaoAnterior(false).build();
        em.persist(anterior);
        em.persist(atual);
        em.flush();
        Object next = em.createNativeQuery("select next value for SQ_MEDICAO_COSEQMEDICAO").getSingleResult();
        // Ids come from consecutive sequence values: if anterior gets 5, atual gets 6 and the next
        // value is 7.
        assertEquals(anterior.getId() + 2, ((Number) next).longValue());
        assertEquals(anterior.getId() + 1, atual.getId());
        String flag = "select ST_MEDICAO_ANTERIOR from TB_MEDICAO where CO_SEQ_MEDICAO = ?1";
        for (Medicao m : List.of(anterior, atual)) {
            Object stored = em.createNativeQuery(flag).setParameter(1, m.getId()).getSingleResult();
            // true is stored as 1 and false as 0.
            assertEquals(m.getMedicaoAnterior() ? 1 : 0, ((Number) stored).intValue());
        }
    }

    @Test
    void missingRequiredFieldFailsOnFlush() {
        for (Medicao m : List.of(medicao().dataHorario(null).build(), medicao().medicaoAnterior(null).build())) {
            // A separate manager per case keeps each failed flush away from em, whose transaction
            // rollback() still closes.
            EntityManager own = emf.createEntityManager();
            own.getTransaction().begin();
            assertThrows(PersistenceException.class, () -> {
                own.persist(m);
                own.flush();
            });
            own.getTransaction().rollback();
            own.close();
        }
    }

    @Test
    void measurementTextOverTwentyCharactersFails() {
        // 21 characters, one over the 20-character limit the test name states.
        em.persist(medicao().valorPressaoArterial("123456789012345678901").build());
        assertThrows(PersistenceException.class, em::flush);
    }

    @Test
    void atendimentoProfissionalIdAloneIsIgnoredOnInsert() {
        em.persist(new AtendimentoProfissional(9L));
        // Setting only the id, without the association, stores nothing, so both read back as null.
        Medicao loaded = saveAndReload(medicao().atendimentoProfissionalId(9L).build());
        assertNull(loaded.getAtendimentoProfissionalId());
        assertNull(loaded.getAtendimentoProfissional());
    }
}
