/*
 * Walks the selected rows of the declarations table in PainelGravarEntrega and, for each one, maps
 * the view index to the model index and loads the declaration by CPF and receipt number. It then
 * counts its pendency errors through a PainelVerificarPendencias. A declaration with errors gets a
 * warning and is skipped. Any other declaration is serialized into the folder, and the generated
 * file is loaded back through ArquivoDeclaracaoIrpf. The first exception ends the loop with an
 * error dialog. notifyDeclaracaoSalva then runs and a final dialog reports the outcome.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.ArquivoDeclaracaoIrpf;
import classes.DeclarationSerializer;
import classes.Mensagens;

import java.io.File;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.TabelaDeclaracoesPreenchimento;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * Grava, na pasta escolhida, o arquivo de entrega (.DEC) de cada declaração selecionada, sem
 * transmitir; declarações com pendências impeditivas não são gravadas.
 */
final class GravacaoTask {
	/**
	 * Both values are set once by the constructor, and executar only reads them.
	 */
	private PainelGravarEntrega painel;
	private File pasta;

	GravacaoTask(PainelGravarEntrega painel, File pasta) {
		this.painel = painel;
		this.pasta = pasta;
	}

	final void executar() {
		// Sem pasta escolhida (seletor cancelado) nada é gravado.
		if (pasta == null) {
			return;
		}
		TabelaDeclaracoesPreenchimento tabela = painel.subpainelDeclaracoes.getTabelaDeclaracoes();
		// These are view indices in the table's current sort order, which is why each one is
		// converted before the lookup.
		int[] linhas = tabela.getSelectedRows();
		int gravadas = 0;
		try {
			for (int i = 0; i < linhas.length; i++) {
				IdentificadorDeclaracao id = tabela.getDeclaration(((TableRowSorter<?>) tabela.getRowSorter())
						.convertRowIndexToModel(linhas[i]));
				DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(id.getCpf().naoFormatado(),
						id.getNumReciboTransmitido().naoFormatado());
				List lista = FabricaUtilitarios.verificarPendencias(declaracao);
				// The panel is used only to count errors in the list, and the count is read after
				// refresh.
				PainelVerificarPendencias pendencias = new PainelVerificarPendencias(lista);
				pendencias.refresh();
				if (pendencias.getTotalErros() > 0) {
					JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
							Mensagens.getMensagem("gravar_transmitir_erros_impeditivos",
									new String[] { id.getCpf().formatado(), pasta.getPath() }), "Gravação",
							JOptionPane.WARNING_MESSAGE);
					// A skipped declaration does not add to gravadas, and the loop moves on to the
					// next selected row.
					continue;
				}
				DeclarationSerializer.serializar(id, pasta.getPath());
				// Rebuilds the output path from the same constant, folder and id that serializar
				// used, then loads that file.
				new ArquivoDeclaracaoIrpf("ARQ_IRPF", new File(DeclarationSerializer.gerarNomeArquivo(
						DeclarationSerializer.ARQUIVO_DECLARACAO, pasta.getPath(), id))).carregarArquivo();
				gravadas++;
			}
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
					Mensagens.getMensagem("gravar_pasta_sem_permissao"), "Erro", JOptionPane.ERROR_MESSAGE);
		} finally {
			// Runs after success, skips or failure. The early return for a null folder happens
			// before the try, so it skips this call.
			GerenciadorTelas.notifyDeclaracaoSalva();
		}
		// The "cancelada" text also appears when no rows were selected or every selected
		// declaration was skipped for errors.
		JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
				gravadas > 0 ? "Gravação concluída com sucesso." : "Gravação cancelada pelo usuário.", "Informação",
				JOptionPane.INFORMATION_MESSAGE);
	}
}
