package serpro.ppgd.irpf.gui.dividas;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ProgramaEmTeste;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.saida.Saida;

/**
 * Dívidas e Ônus Reais na declaração de saída: a primeira situação é a da data em que passou a
 * residente quando entrou e saiu no mesmo ano, e a lista acompanha a mudança das datas.
 */
class PainelDividasListaTest {

	@BeforeAll
	static void iniciarPrograma() throws Exception {
		ProgramaEmTeste.iniciar();
		// Opens a departure declaration, since these column titles only follow the departure
		// dates.
		ProgramaEmTeste.abrirNova("52998224725", "ANA SAIDA", IdentificadorDeclaracao.AES_SAIDA, null);
	}

	private static String titulo(PainelDividasLista lista, int coluna) {
		return String.valueOf(lista.getPainelNI().getColumnModel().getColumn(coluna).getHeaderValue());
	}

	@Test
	void titulosDasSituacoesSeguemAsDatasDaSaida() throws Exception {
		Saida saida = GerenciadorTelas.getDeclaracao().getSaida();
		// Entering (10/02) and leaving (15/08) in the same year gives both columns their condition
		// titles.
		saida.getDtCondicaoNaoResidente().setConteudo("15/08/2019");
		saida.getDtCondicaoResidente().setConteudo("10/02/2019");
		AtomicReference<PainelDividasLista> lista = new AtomicReference<>();
		// The panel is built on the event thread because it is a Swing component.
		SwingUtilities.invokeAndWait(() -> lista.set(new PainelDividasLista()));
		assertTrue(titulo(lista.get(), 3).contains("condição de residente"));
		assertTrue(titulo(lista.get(), 4).contains("condição de não residente"));

		// Moving the resident date into the year before makes the first column fall back to
		// 31/12/2018.
		saida.getDtCondicaoResidente().setConteudo("10/02/2018");
		// refresh alone must reread the dates; no new panel is built.
		SwingUtilities.invokeAndWait(() -> lista.get().refresh());
		assertTrue(titulo(lista.get(), 3).contains("31/12/2018"));
		assertTrue(titulo(lista.get(), 4).contains("condição de não residente"));
	}
}
