package serpro.ppgd.irpf.gui.dividas;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.GraphicsEnvironment;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import serpro.ppgd.irpf.IRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.saida.Saida;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Dívidas e Ônus Reais na declaração de saída: a primeira situação é a da data em que passou a
 * residente quando entrou e saiu no mesmo ano, e a lista acompanha a mudança das datas.
 */
class PainelDividasListaTest {

	@TempDir
	static Path dados;

	@BeforeAll
	static void iniciarPrograma() throws Exception {
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "precisa de tela (xvfb)");
		System.setProperty(UtilitariosArquivo.PROPRIEDADE_DADOS, dados.toString());
		SwingUtilities.invokeAndWait(IRPF::iniciar);
		SwingUtilities.invokeAndWait(GerenciadorTelas::fecharDeclaracao);
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo("52998224725");
		id.getNome().setConteudo("ANA SAIDA");
		id.getTipoDeclaracaoAES().setConteudo(IdentificadorDeclaracao.AES_SAIDA);
		IRPFFacade.criarDeclaracao(id);
		SwingUtilities.invokeAndWait(() -> GerenciadorTelas.abrirDeclaracao(id, false));
	}

	private static String titulo(PainelDividasLista lista, int coluna) {
		return String.valueOf(lista.getPainelNI().getColumnModel().getColumn(coluna).getHeaderValue());
	}

	@Test
	void titulosDasSituacoesSeguemAsDatasDaSaida() throws Exception {
		Saida saida = GerenciadorTelas.getDeclaracao2().getSaida();
		saida.getDtCondicaoNaoResidente().setConteudo("15/08/2019");
		saida.getDtCondicaoResidente().setConteudo("10/02/2019");
		AtomicReference<PainelDividasLista> lista = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> lista.set(new PainelDividasLista()));
		assertTrue(titulo(lista.get(), 3).contains("condição de residente"));
		assertTrue(titulo(lista.get(), 4).contains("condição de não residente"));

		saida.getDtCondicaoResidente().setConteudo("10/02/2018");
		SwingUtilities.invokeAndWait(() -> lista.get().refresh());
		assertTrue(titulo(lista.get(), 3).contains("31/12/2018"));
		assertTrue(titulo(lista.get(), 4).contains("condição de não residente"));
	}
}
