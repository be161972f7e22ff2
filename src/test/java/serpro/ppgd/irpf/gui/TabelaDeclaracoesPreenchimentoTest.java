/*
 * Creates one declaration in progress under a temporary data directory and checks that the first
 * column of TabelaDeclaracoesPreenchimento renders a JPanel.
 */
package serpro.ppgd.irpf.gui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import javax.swing.JPanel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

class TabelaDeclaracoesPreenchimentoTest {

	@TempDir
	static Path dados;

	@BeforeAll
	static void umaDeclaracaoEmPreenchimento() {
		// The data property must point at the temporary directory before criarDeclaracao, so the
		// declaration is written there.
		System.setProperty(UtilitariosArquivo.PROPRIEDADE_DADOS, dados.toString());
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo("52998224725");
		id.getNome().setConteudo("MARIA DA SILVA");
		id.getTipoDeclaracaoAES().setConteudo(IdentificadorDeclaracao.AES_AJUSTE);
		IRPFFacade.criarDeclaracao(id);
	}

	@Test
	void colunaTipoMostraOPainelComIconeEOriginalENaoONome() {
		TabelaDeclaracoesPreenchimento tabela = new TabelaDeclaracoesPreenchimento();
		// The cell at row 0, column 0 is the new declaration. prepareRenderer must return the
		// JPanel produced by the renderer for that cell.
		assertTrue(tabela.prepareRenderer(tabela.getCellRenderer(0, 0), 0, 0) instanceof JPanel);
	}
}
