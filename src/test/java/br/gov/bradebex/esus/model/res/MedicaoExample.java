/*
 * Runnable demo that writes two measurements in one transaction against the "res" persistence unit
 * and prints the results of three QueryDSL queries. The first measurement links to attendance 10
 * and glycemia type 1 and has weight "72.5"; the second has no links. Listing all rows prints
 * both. Filtering on weight starting with "7" prints only the first. Filtering on both link ids
 * also prints only the first.
 */
package br.gov.bradebex.esus.model.res;

import static br.gov.bradebex.esus.model.res.q4.QMedicao.medicao;

import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import com.querydsl.jpa.impl.JPAQueryFactory;

/**
 * Persists a few measurements with their links in H2 and queries them through QMedicao.
 */
public class MedicaoExample {

    public static void main(String[] args) {
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("res");
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        AtendimentoProfissional atendimento = new AtendimentoProfissional(10L);
        TipoGlicemia jejum = new TipoGlicemia(1L);
        em.persist(atendimento);
        em.persist(jejum);
        em.persist(Medicao.builder().dataHorario(new Date()).medicaoAnterior(false)
                .atendimentoProfissional(atendimento).tipoGlicemia(jejum)
                .valorPeso("72.5").build());
        // Carries no links, so the join-based filter at the last query drops it.
        em.persist(Medicao.builder().dataHorario(new Date()).medicaoAnterior(true)
                .valorPeso("80").valorPressaoArterial("120/80").build());
        em.getTransaction().commit();
        // Detaches the persisted instances, so the queries below return entities loaded from the
        // database.
        em.clear();

        JPAQueryFactory query = new JPAQueryFactory(em);
        print("Stored:", query.selectFrom(medicao).orderBy(medicao.id.asc()).fetch());
        // "72.5" matches and "80" does not, so one row prints.
        print("valorPeso starting with 7:",
                query.selectFrom(medicao).where(medicao.valorPeso.startsWith("7")).fetch());
        print("tipoGlicemia 1 in atendimento 10:", query.selectFrom(medicao).where(
                medicao.tipoGlicemia().id.eq(1L), medicao.atendimentoProfissional().id.eq(10L)).fetch());
        em.close();
        emf.close();
    }

    private static void print(String title, List<Medicao> rows) {
        System.out.println(title);
        for (Medicao m : rows) {
            System.out.println("  id=" + m.getId() + " atendimento=" + m.getAtendimentoProfissionalId()
                    + " peso=" + m.getValorPeso() + " pressao=" + m.getValorPressaoArterial()
                    + " anterior=" + m.getMedicaoAnterior());
        }
    }
}
