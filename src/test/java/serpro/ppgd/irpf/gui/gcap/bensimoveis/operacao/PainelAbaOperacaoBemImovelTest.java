package serpro.ppgd.irpf.gui.gcap.bensimoveis.operacao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.GraphicsEnvironment;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.gcap.bensimoveis.PainelDadosBensImoveis;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Imóvel aberto na ficha: atualizar a tabela de naturezas (como faz a importação) não apaga a
 * natureza escolhida.
 */
class PainelAbaOperacaoBemImovelTest {

	@Test
	void atualizarATabelaDeNaturezasMantemANatureza() throws Exception {
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "precisa de tela (xvfb)");
		System.setProperty(UtilitariosArquivo.PROPRIEDADE_DADOS, Files.createTempDirectory("dados").toString());
		SwingUtilities.invokeAndWait(IRPF::iniciar);
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo("11144477735");
		id.getNome().setConteudo("MARIA DA SILVA");
		id.getTipoDeclaracao().setConteudo(IdentificadorDeclaracao.TIPO_COMPLETA);
		IRPFFacade.criarDeclaracao(id);
		SwingUtilities.invokeAndWait(() -> GerenciadorTelas.abrirDeclaracao(id, false));
		DeclaracaoIRPF dec = GerenciadorTelas.getDeclaracao2();

		AlienacaoBemImovel a = new AlienacaoBemImovel();
		dec.getGCAP().getBensImoveis().itens().add(a);
		a.getNatureza().setConteudo("2");
		SwingUtilities.invokeAndWait(() -> GerenciadorTelas.exibePainel(new PainelDadosBensImoveis(a)));

		SwingUtilities.invokeAndWait(dec.getGCAP()::atualizarCodigosOperacao);
		assertEquals("2", a.getNatureza().naoFormatado());
	}
}
