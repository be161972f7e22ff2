/*
 * Writes each declaration selected in a PainelGravarTransmitir table into the chosen path and
 * passes the written file on to the panel. executar converts the selected view rows to model rows
 * and loads each declaration in a background task. It then takes the user through dialogs for the
 * better model, the tax-due quotas, the direct-debit or refund data, and pending issues. Next it
 * renames any existing .DEC/.REC files to .BAK/.RAK, serializes the new file, reloads it and calls
 * painel.enviarDeclaracao. A cancelled or failed declaration is skipped with continue. Choosing to
 * fix pending issues ends the whole run.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.AnoBase;
import classes.ArquivoDeclaracaoIrpf;
import classes.ArquivoInvalidoException;
import classes.DeclarationSerializer;
import classes.Mensagens;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.IRPFBemVindos;
import serpro.ppgd.irpf.gui.SelectPreenchimentoTableModel;
import serpro.ppgd.irpf.gui.componente.BotaoFichaDashboard;
import serpro.ppgd.irpf.gui.util.tabs.JTaskTabs;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

final class GravacaoDeclaracoes {
	private File arquivo;
	private PainelGravarTransmitir painel;

	public GravacaoDeclaracoes(PainelGravarTransmitir painelGravar, File arquivoDestino) {
		painel = painelGravar;
		arquivo = null;
		arquivo = arquivoDestino;
	}

	public final void executar() {
		GerenciadorTelas.notifyDeclaracaoRefresh();

		// Read once, before the loop, and queried by model index.
		SelectPreenchimentoTableModel modelo = (SelectPreenchimentoTableModel) painel.subpainelDeclaracoes
				.getTabelaDeclaracoes().getModel();

		// These are view indices. The table has a row sorter, so each index is converted to a
		// model index; otherwise getDeclaration would return the wrong row once the list is sorted
		// or filtered.
		int[] linhaSelecionada = painel.subpainelDeclaracoes.getTabelaDeclaracoes().getSelectedRows();

		final int[] rows = new int[linhaSelecionada.length];

		for (int idx = 0; idx < rows.length; idx++) {
			rows[idx] = ((TableRowSorter) painel.subpainelDeclaracoes.getTabelaDeclaracoes().getRowSorter())
					.convertRowIndexToModel(linhaSelecionada[idx]);
		}

		try {
			// With no selection, nothing is saved and no message is shown, but the finally block
			// still runs.
			if (rows.length > 0) {
				String caminho = arquivo.getPath();
				// Becomes true only after a declaration reaches enviarDeclaracao. It decides
				// between the success branch and the "cancelled by the user" message.
				boolean gravada = false;

				// Gravar todas declarações selecionadas no caminho informado
				for (int idx = 0; idx < rows.length; idx++) {
					IdentificadorDeclaracao imposto = modelo.getDeclaration(rows[idx]);

					// A blank path skips every declaration, so gravada stays false and the
					// cancellation message is shown.
					if (!caminho.trim().isEmpty()) {
						// The declaration is loaded through a Tarefa run by ProcessoSwing, whose
						// result is cast back to DeclaracaoIRPF.
						DeclaracaoIRPF declaracaoIRPFGravar = (DeclaracaoIRPF) ProcessoSwing
								.executa(new RecuperarDeclaracaoTarefa(this, imposto));

						declaracaoIRPFGravar.limparTrabalhoNaoAssalariadoSemLancamento();
						declaracaoIRPFGravar.atribuirFichaLancamentosTrabalhoNaoAssalariado();
						// Marks this declaration as the one being saved. The finally block resets
						// it to null.
						IRPFFacade.getInstancia().setDeclaracaoEmGravacao(declaracaoIRPFGravar);

						boolean melhorModeloEhSimples = declaracaoIRPFGravar.simplesIgualCompleta();
						boolean modeloMelhor = declaracaoIRPFGravar.simplesEhMelhor();

						// The better-model dialog is offered only for adjustment declarations
						// where the two models differ and the current one is worse: completa while
						// simples is better, or simplificada while simples is not.
						if ((!melhorModeloEhSimples) && (imposto.isAjuste())
								&& (((imposto.isCompleta()) && (modeloMelhor))
										|| ((!imposto.isCompleta()) && (!modeloMelhor)))) {
							PainelGravacaoEntregaModeloMelhor dlg = new PainelGravacaoEntregaModeloMelhor(
									declaracaoIRPFGravar, modeloMelhor);
							Mensagens.exibirDialogo(dlg, true, "Confirmação", false);
						}

						// A tax due of at least 10,00 opens the quota dialog. If direct debit is
						// then "autorizado", cancelling the bank-data dialog (result -1) clears
						// the cache and skips this declaration.
						if ((imposto.isAjuste())
								&& (declaracaoIRPFGravar.getModelo().getSaldoImpostoPagar()
										.comparacao(">=", "10,00"))) {
							PainelImpostoPagar dlgImpostoPagar = new PainelImpostoPagar(declaracaoIRPFGravar);
							Mensagens.exibirDialogo(dlgImpostoPagar, true, "Quotas do Imposto a Pagar", false);
							if (declaracaoIRPFGravar.getResumo().getCalculoImposto().getDebitoAutomatico()
									.naoFormatado().equals("autorizado")) {
								PainelDadosDebitoAutomatico dlgDadosDebitoAutomatico = new PainelDadosDebitoAutomatico(
										declaracaoIRPFGravar);
								Mensagens.exibirDialogo(dlgDadosDebitoAutomatico, true,
										"Dados do débito automático", false);
								if (dlgDadosDebitoAutomatico.result == -1) {
									IRPFFacade.limpaCacheDeclaracoes();
									continue;
								}
							}
							GerenciadorTelas.salvaDeclaracao(declaracaoIRPFGravar);
						} else if (declaracaoIRPFGravar.getModelo().getImpostoRestituir().comparacao(">", "0,00")) {
							declaracaoIRPFGravar.getResumo().getCalculoImposto().getDebitoAutomatico()
									.setConteudo("N");
							PainelDadosRestituicao dlgDadosRestituicao = new PainelDadosRestituicao(
									declaracaoIRPFGravar);
							Mensagens.exibirDialogo(dlgDadosRestituicao, true, "Dados da Restituição", false);
							if (dlgDadosRestituicao.resultado == -1) {
								IRPFFacade.limpaCacheDeclaracoes();
								continue;
							}
							ProcessoSwing.executa(new AtualizarDeclaracaoTarefa(this, declaracaoIRPFGravar));
						}

						// Remove dos bens as referências a dependentes inexistentes antes de gravar
						declaracaoIRPFGravar.getBens().limparReferenciasInvalidasDependente(declaracaoIRPFGravar);

						// Saved again after the asset clean-up, so the pending-issue check below
						// sees the cleaned state.
						GerenciadorTelas.salvaDeclaracao(declaracaoIRPFGravar);

						// Blocking errors (getTotalErros) and warnings (getTotalAvisos) from this
						// list decide the next prompts.
						final List lista = FabricaUtilitarios.verificarPendencias(declaracaoIRPFGravar);
						PainelVerificarPendencias form = new PainelVerificarPendencias(lista);
						form.refresh();

						int resposta;
						BotaoFichaDashboard botao;
						if (form.getTotalErros() > 0) {
							String cpf = imposto.getCpf().formatado();
							int res = JOptionPane.showConfirmDialog(painel.getParent(),
									Mensagens.getMensagem("gravar_transmitir_erros_impeditivos",
											new String[] { cpf, caminho }),
									"Confirmação", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

							// Answer 0 (Yes) means fix now. The declaration is saved
							// asynchronously, the pending-issues panel is shown and selected in
							// the tabs, and the method returns, so later selected declarations are
							// not processed. Any other answer skips only this one.
							if (0 == res) {
								IRPFFacade.limpaCacheDeclaracoes();
								GerenciadorTelas.salvarDeclaracaoAsync(declaracaoIRPFGravar, true);
								GerenciadorTelas.exibePainel(form);
								botao = GerenciadorTelas.getJanelaPrincipal()
										.findItem(PainelVerificarPendencias.class.getName());
								if (botao != null) {
									JTaskTabs tabs = GerenciadorTelas.getJanelaPrincipal().getTabs();
									tabs.showComponent(botao, true);
								}
								return;
							}
							IRPFFacade.limpaCacheDeclaracoes();
							continue;
						}

						// Monta a caixa de diálogo com pendências não impeditivas
						if (form.getTotalAvisos() > 0) {
							final PainelGravarTransmitirPendenciasNaoImpeditivas dlgPendencias = new PainelGravarTransmitirPendenciasNaoImpeditivas();

							String titulo = "Entregar Declaração";
							Mensagens.exibirDialogo(dlgPendencias, true, titulo, true);
							// userChoice is a static field read after the modal dialog closes. A
							// value of 2 goes to fix the issues like the error case above, 0 skips
							// this declaration, and any other value carries on to write the file.
							resposta = PainelGravarTransmitirPendenciasNaoImpeditivas.userChoice;
							if (resposta == 2) {
								IRPFFacade.limpaCacheDeclaracoes();
								GerenciadorTelas.salvarDeclaracaoAsync(declaracaoIRPFGravar, true);
								GerenciadorTelas.exibePainel(form);
								botao = GerenciadorTelas.getJanelaPrincipal()
										.findItem(PainelVerificarPendencias.class.getName());
								if (botao != null) {
									JTaskTabs tabs = GerenciadorTelas.getJanelaPrincipal().getTabs();
									tabs.showComponent(botao, true);
								}
								return;
							}
							if (resposta == 0) {
								IRPFFacade.limpaCacheDeclaracoes();
								continue;
							}
						}

						// Declining here skips the declaration without clearing the cache.
						if (!GerenciadorTelas.getJanelaPrincipal().confirmHighValues()) {
							continue;
						}

						// The .BAK, .REC and .RAK names replace the first ".DEC" in the generated
						// path; for example, X.DEC gives X.BAK, X.REC and X.RAK. From here on, the
						// local arquivo shadows the field.
						String caminhoCompletoDec = DeclarationSerializer.gerarNomeArquivo((byte) 0, caminho,
								imposto);
						File arquivo = new File(caminhoCompletoDec);
						File backupArquivo = new File(caminhoCompletoDec.replaceFirst("\\.DEC", ".BAK"));
						File arquivo2 = new File(caminhoCompletoDec.replaceFirst("\\.DEC", ".REC"));
						File backupArquivo2 = new File(caminhoCompletoDec.replaceFirst("\\.DEC", ".RAK"));

						// Renomeia DEC para BAK e REC para RAK
						if (arquivo.exists()) {
							if ((backupArquivo.exists()) && (!backupArquivo.delete())) {
								throw new IOException(
										"Não foi possível apagar arquivo: " + backupArquivo.getPath());
							}
							if (!arquivo.renameTo(backupArquivo)) {
								throw new IOException(
										"Não foi possível renomear arquivo: " + arquivo.getPath());
							}

						}
						if (arquivo2.exists()) {
							if ((backupArquivo2.exists()) && (!backupArquivo2.delete())) {
								throw new IOException(
										"Não foi possível apagar arquivo: " + backupArquivo2.getPath());
							}
							if (!arquivo2.renameTo(backupArquivo2)) {
								throw new IOException(
										"Não foi possível renomear arquivo: " + arquivo2.getPath());
							}
						}

						// Serializa o DEC
						DeclarationSerializer.serializar(imposto, caminho);
						ArquivoDeclaracaoIrpf arquivoGravado;
						try {
							arquivoGravado = new ArquivoDeclaracaoIrpf(
									"ARQ_IRPF", new File(caminhoCompletoDec));
							arquivoGravado.carregarIdentificador(false);
						} catch (ArquivoInvalidoException e) {
							e.printStackTrace();
							JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
									e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
							continue;
						} catch (Exception e) {
							e.printStackTrace();

							Mensagens.exibirMensagem("erro_inesperado_gravar_transmitir",
									new String[] { AnoBase.obterNomeSistema(),
											AnoBase.obterCodigo() + " " + AnoBase.obterDetalhe() });
							continue;
						}
						gravada = true;

						painel.enviarDeclaracao(arquivoGravado, imposto);
					}

				}

				// Without any declaration reaching enviarDeclaracao, the user is told that
				// delivery was cancelled.
				if (gravada) {
					if (GerenciadorTelas.getPainelAtual() instanceof IRPFBemVindos) {
						GerenciadorTelas.getPainelAtual();
					}
				} else {
					JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
							"Entrega cancelada pelo usuário.", "Informação", JOptionPane.INFORMATION_MESSAGE);
				}

			}
		} catch (ArquivoInvalidoException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), e.getMessage(),
					"Erro", JOptionPane.ERROR_MESSAGE);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
					Mensagens.getMensagem("gravar_pasta_sem_permissao"), "Erro", JOptionPane.ERROR_MESSAGE);
		} catch (IOException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
					Mensagens.getMensagem("gravar_pasta_sem_permissao"), "Erro", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e) {
			e.printStackTrace();

			Mensagens.exibirMensagem("erro_inesperado_gravar_transmitir",
					new String[] { AnoBase.obterNomeSistema(),
							AnoBase.obterCodigo() + " " + AnoBase.obterDetalhe() });

		} finally {
			// Runs after a return or an exception as well, so the in-progress marker is always
			// cleared and the screens are notified.
			IRPFFacade.getInstancia().setDeclaracaoEmGravacao(null);
			GerenciadorTelas.notifyDeclaracaoSalva();
		}
	}
}
