package classes;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Nova declaração com os dados da declaração do exercício anterior: escolhe o arquivo entregue no
 * ano anterior, cria a declaração do tipo pedido (ajuste anual quando não dito) e a abre.
 */
public final class AnnualDeclarationAction extends ActionBase {

	private static final long serialVersionUID = 1L;

	public AnnualDeclarationAction() {
		super("Importar Declaração " + ConstantesGlobais.EXERCICIO_ANTERIOR);
	}

	@Override
	protected void performAction(ActionEvent e) {
		// A plain menu click always creates the annual adjustment type.
		execute(TipoDeclaracao.AJUSTE);
	}

	public void execute(TipoDeclaracao tipo) {
		JFileChooser seletor = new JFileChooser();
		seletor.setDialogTitle("Declaração do exercício de " + ConstantesGlobais.EXERCICIO_ANTERIOR);
		seletor.setApproveButtonText("Importar");
		seletor.setFileFilter(new FileNameExtensionFilter("Declaração (*.DEC)", "DEC", "dec"));
		// Cancelling the chooser ends the action without importing.
		if (seletor.showOpenDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal()) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		importar(seletor.getSelectedFile(), tipo);
	}

	/**
	 * Cria a declaração do tipo pedido com os dados do arquivo do exercício anterior e a abre; devolve
	 * o identificador criado, ou null quando o arquivo é recusado ou o CPF já tem declaração.
	 */
	public IdentificadorDeclaracao importar(File arquivoAnterior, TipoDeclaracao tipo) {
		try {
			ArquivoDeclaracaoIrpf arquivo = new ArquivoDeclaracaoIrpf(arquivoAnterior.getName(), arquivoAnterior);
			arquivo.carregarArquivo();
			IdentificadorDeclaracao anterior = arquivo.carregarIdentificador(true);

			// Only the CPF and name come from the previous identifier. The new one starts as
			// completa with the requested type, and the rest arrives through
			// importarDeclaracaoAnterior below.
			IdentificadorDeclaracao id = new IdentificadorDeclaracao();
			id.getCpf().setConteudo(anterior.getCpf().naoFormatado());
			id.getNome().setConteudo(anterior.getNome().naoFormatado());
			id.getTipoDeclaracaoAES().setConteudo(tipo.getCodigo());
			id.getTipoDeclaracao().setConteudo(IdentificadorDeclaracao.TIPO_COMPLETA);
			// Checked before anything is closed, so a refused CPF leaves the current declaration
			// open.
			if (IRPFFacade.existeDeclaracaoEmPreenchimento(id.getCpf().naoFormatado())) {
				Mensagens.exibirErro("existe_cpf");
				return null;
			}
			if (GerenciadorTelas.temDeclaracaoAberta()) {
				// The open declaration is closed before the new one is created and opened.
				GerenciadorTelas.fecharDeclaracao();
			}
			IRPFFacade.criarDeclaracao(id);
			arquivo.importarDeclaracaoAnterior(id, tipo, true);
			DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(id.getCpf().naoFormatado(),
					id.getNumReciboTransmitido().naoFormatado());
			IRPFFacade.getInstancia().salvarDeclaracao(declaracao);
			GerenciadorTelas.abrirDeclaracao(id, false);
			return id;
		} catch (ArquivoInvalidoException ex) {
			Mensagens.exibirErro(ex);
			return null;
		}
	}
}
