package serpro.ppgd.irpf.gui;

import classes.ControleModoImpressao;
import classes.AcaoDeclaracao;
import classes.AnoBase;
import classes.ArquivoInvalidoException;
import classes.DarfArquivoService;
import classes.DisplayListener;
import classes.LeitorDeclaracao;
import classes.Mensagens;
import classes.NegocioException;
import classes.PainelAtualizavel;
import classes.PairListener;
import classes.StringActionListener;
import classes.StringBooleanPair;
import classes.WarningListener;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

import org.apache.commons.io.FileUtils;

import serpro.ppgd.cacheni.CacheNI;
import serpro.ppgd.gui.pendencia.MapeamentoInformacaoEditCampo;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.PainelCacher;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.LogPPGD;
import serpro.ppgd.persistenciagenerica.BackupInexistenteException;
import serpro.ppgd.persistenciagenerica.HashInvalidoException;

/**
 * Classe responsável por coordenar os eventos da interface gráfica.
 */
public final class GerenciadorTelas {
	/**
	 * Null means no declaration is open. temDeclaracaoAberta, salvaDeclaracaoAtual and
	 * fecharDeclaracao all rely on this rule.
	 */
	static DeclaracaoIRPF declaracaoAtual = null;

	//ÚLTIMO PAINEL EXIBIDO.
	private static TabContentActions painelAtual = null;

	// LISTAS DE OUVINTES NOTIFICADOS PELO GERENCIADOR.

	//TELAS OBSERVANDO A DECLARAÇÃO. DEVEM SE ATUALIZAR SEMPRE QUE O OBJETO DECLARAÇÃO SOFRER ALTERAÇÃO.
	private static List<PainelAtualizavel> declaracaoListeners = null;

	//OUVINTES DE MENSAGENS DE TEXTO.
	private static List<StringActionListener> textoListeners = null;

	//TELAS COM UM CONTAINER PARA EXIBIR UMA MENSAGEM DE AVISO.
	private static List<WarningListener> containerListeners = null;

	//TELAS COM UM CONTAINER PARA EXIBIR UMA MENSAGEM DE ERRO.
	private static List<DisplayListener> painelListeners = null;

	//GERENCIA EVENTOS DE ALTERAÇÃO DE ESTADO NA JANELA PRINCIPAL.
	private static List<PairListener> janelaListeners = null;
	
	//PROPRIEDADES
	private static final Preferences preferences = Preferences.userNodeForPackage( DeclaracaoIRPF.class );
	/**
	 * The key includes the base year, so a "don't show news" choice is stored separately for each
	 * base year.
	 */
	public static final String chaveNaoExibirNovidades = "NaoExibirNovidades" + AnoBase.getAno();
	
	
	public static Preferences getPreferences() {
		
		return preferences;
	}
	
	//NOTIFICA TODOS OS OUVINTES QUE HÁ UMA DECLARAÇÃO ABERTA.
	static void notifyDeclaracaoAberta() {
		// Listener lists stay null until the first add and go back to null when emptied. Every
		// notifier must check for null first.
		if (declaracaoListeners != null) {
			for (PainelAtualizavel ouvinte : declaracaoListeners) {
				final PainelAtualizavel ouvinteCopia = ouvinte;
				ouvinteCopia.reset();
			}
		}
	}

	//NOTIFICA TODOS OS OUVINTES QUE A DECLARAÇÃO FOI FECHADA.
	private static void notifyDeclaracaoFechada() {
		if (declaracaoListeners != null) {
			for (PainelAtualizavel ouvinte : declaracaoListeners) {
				final PainelAtualizavel p = ouvinte;
				// Closing calls save() on each listener, unlike opening (reiniciar) and updating
				// (atualizar).
				p.save();
			}
		}
	}

	//NOTIFICA TODOS OS OUVINTES QUE A DECLARAÇÃO FOI ATUALIZADA.
	private static void notifyDeclaracaoAtualizada() {
		if (declaracaoListeners != null) {
			for (PainelAtualizavel ouvinte : declaracaoListeners) {
				final PainelAtualizavel ouvinteCopia = ouvinte;
				ouvinteCopia.refresh();
			}
		}
	}

	//SUBSCREVE UM ATUALIZADOR À LISTA DE OUVINTES DO OBJETO DECLARAÇÃO.
	public static void addDeclaracaoListener(PainelAtualizavel ouvinte) {
		// ArrayList does not check for duplicates. A listener added twice is notified twice, and
		// one remove() takes away only one copy.
		if (declaracaoListeners == null) {
			declaracaoListeners = new ArrayList<PainelAtualizavel>();
		}
		declaracaoListeners.add(ouvinte);
	}

	//REMOVE UM ATUALIZADOR NA LISTA DE OUVINTES DO OBJETO DECLARAÇÃO.
	private static void removeDeclaracaoListener(PainelAtualizavel ouvinte) {
		if (declaracaoListeners != null) {
			declaracaoListeners.remove(ouvinte);
			// Resetting to null keeps the rule that null means no listeners.
			if (declaracaoListeners.isEmpty()) {
				declaracaoListeners = null;
			}
		}
	}

	//SUBSCREVE UM OUVINTE DE AVISOS.
	private static void addContainerListener(WarningListener ouvinte) {
		if (containerListeners == null) {
			containerListeners = new ArrayList<WarningListener>();
		}
		containerListeners.add(ouvinte);
	}

	//SUBSCREVE UM OUVINTE DE MENSAGENS DE ERRO.
	private static void addPainelListener(DisplayListener ouvinte) {
		if (painelListeners == null) {
			painelListeners = new ArrayList<DisplayListener>();
		}
		painelListeners.add(ouvinte);
	}

	//EXIBE O PAINEL INICIAL DA APLICAÇÃO. É EXIBIDO O PAINEL BEM VINDOS MESMO QUANDO NÃO EXISTEM
	//DECLARAÇÕES NO SISTEMA.
	public static void abrirTelaInicial() {

		// Listeners are told the current state before the welcome panel is registered, so these
		// calls reach only panels that were already registered.
		if (temDeclaracaoAberta()) {
			notifyDeclaracaoAberta();
		} else {
			notifyDeclaracaoFechada();
		}

		//GERA UMA EXIBIÇÃO INICIAL DO PAINEL BEM VINDOS.
		notifyDeclaracaoAtualizada();
		final IRPFBemVindos vindos = (IRPFBemVindos) PainelCacher.getInstancia().obtemUrgentemente(Constantes.PAINEL_BEM_VINDOS);
		addDeclaracaoListener(vindos);
		exibePainel(vindos);
	}

	//RETORNA A DECLARAÇÃO ABERTA.
	public static DeclaracaoIRPF getDeclaracao() {
		return declaracaoAtual;
	}

	//RETORNA A ÚLTIMA REFERÊNCIA DE PAINEL EXIBIDO.
	public static TabContentActions getPainelAtual() {
		return painelAtual;
	}

	/**
	 * Atualiza a tabela do painel atual, se for um painel demonstrativo.
	 */
	public static void atualizaTabelaAtual() {
		if (painelAtual != null) {
			// Only demonstrative panels whose table model extends AbstractTableModel are
			// refreshed. Any other panel is left untouched.
			if (painelAtual instanceof PainelDemonstrativoAb) {
				final PainelDemonstrativoAb painelDemonstrativo = (PainelDemonstrativoAb) painelAtual;
				FiltroTabela tabela = painelDemonstrativo.getPainelNI();
				
				if (tabela != null) {
					TableModel modelo = tabela.getModel();
					if (modelo instanceof AbstractTableModel) {
						((AbstractTableModel) modelo).fireTableDataChanged();
					}
				}
			}
		}
	}

	//CONFORME A NATUREZA DA EXCEÇÃO, EXIBE UMA MENSAGEM, OFERECE A RESTAURAÇÃO
	//DO BACKUP OU REGISTRA O ERRO NO LOG.
	public static void trataErro(Exception ex) {
		// Business errors are only shown to the user. A hash error offers to restore the backup.
		// Any other exception is only logged.
		if (ex instanceof NegocioException) {
			Mensagens.exibirErro(ex);
		} else if (ex instanceof HashInvalidoException) {
			final HashInvalidoException erroHash = (HashInvalidoException) ex;
			FabricaUtilitarios.printStackEmDesenvolvimento(ex);
			String pergunta = "Foi detectado que o arquivo desta declaração está corrompido. \n"
					+ "Gostaria que o sistema restaurasse um backup deste arquivo?";
			int resposta = JOptionPane.showConfirmDialog(null, pergunta, "Erro ao Abrir", JOptionPane.YES_NO_OPTION,
					JOptionPane.ERROR_MESSAGE);
			// Answering No leaves the corrupted file as it is. A missing backup is reported with
			// the path that was expected.
			if (resposta == JOptionPane.YES_OPTION) {
				try {
					IRPFFacade.getInstancia().restaurarBackup(erroHash.getPathArquivo());
					JOptionPane.showMessageDialog(null, "Declaração restaurada do backup com sucesso.", "Backup Restaurado", JOptionPane.INFORMATION_MESSAGE, null);
				} catch (BackupInexistenteException erroBackup) {
					JOptionPane.showMessageDialog(null,  "Ocorreu um erro ao restaurar o backup. \n"
						+ "Não foi possível localizar o arquivo de backup em: " + erroBackup.getArquivoBkp(), 
						"Erro ao Restaurar Backup", JOptionPane.ERROR_MESSAGE, null);
				}
				
			} else {
				return;
			}
		} else {
			LogPPGD.erro(ex.getMessage());
			ex.printStackTrace();
		}
	}

	/**
	 * Tenta recuperar uma tela cacheada. Caso não exista, constrói uma nova instância.
	 * Guarda a referência da tela atual.
	 */
	public static boolean abrirPainelPorClasse(String className) {
		boolean painelExibido = false;
		try {
			// A cached panel is used first. Otherwise the class needs a public no-argument
			// constructor. Any reflection or cast failure goes to trataErro, and the method
			// returns false.
			JPanel panel = PainelCacher.getInstancia().obtemUrgentemente(className);
			if (panel == null) {
				panel = (JPanel) Class.forName(className).newInstance();
			}
			painelExibido = exibePainel((TabContentActions) panel);
		} catch (Exception ex) {
			trataErro(ex);
		}
		return painelExibido;
	}

	//EXIBE O PAINEL ESPECIFICADO.
	//SE O PAINEL A SER EXIBIDO FOR DA MESMA CLASSE DO PAINEL ATUAL, ENTÃO NÃO EXIBE.
	//SE O PAINEL ATUAL NÃO ESTIVER SELECIONADO, ENTÃO NÃO EXIBE.
	public static boolean exibePainel(TabContentActions painel) {
		boolean painelExibido = false;
		final TabContentActions anterior = painelAtual;
		// The panel is registered with Mensagens even when it ends up not being shown. The panel
		// must also be a JPanel, and this cast sits outside any try block.
		Mensagens.definirComponentePai((JPanel) painel);
		if (anterior == null) {
			try {
				exibePainelInterno(painel);
				painelExibido = true;
			} catch (Exception ex) {
				trataErro(ex);
			}
		} else {
			// Panels are compared by class name, so a second instance of the current panel's class
			// is never shown.
			if (!(painelAtual.getClass().getName().equals(painel.getClass().getName()))) {
				// A current panel that reports itself as not selected blocks all navigation away
				// from it.
				if (anterior.isSelected()) {
					try {
						if (painel instanceof PainelPrincipalAb) {
							final PainelPrincipalAb principal = (PainelPrincipalAb) painel;
							// The model of a main panel must be a GridTableModel. Otherwise the
							// cast fails, trataErro handles it, and the panel is not shown.
							final GridTableModel modelo = (GridTableModel) principal.getPainelNI().getModel();
							modelo.fireTableDataChanged();
						}
						exibePainelInterno(painel);
						painelExibido = true;
					} catch (Exception ex) {
						trataErro(ex);
					}
				} else {
					// Painel atual não selecionado: não exibe a tela.
				}
			} else {
				// Tela a ser exibida é da mesma classe da tela atual.
				// Nenhuma ação.
			}
		}
		return painelExibido;
	}

	/**
	 * Exibe internamente o painel no container de painéis.
	 * Atualiza o conteúdo do painel
	 * Salva a declaração atual
	 * Modifica o icone e registra a mudança na PPGD
	 * Define o painel como último painel exibido
	 * Exibe o painel dentro do container
	 * Força o foco na tela
	 * Se for um painel demonstrativo, registra seu cache
	 */
	private static void exibePainelInterno(TabContentActions painel) {
		// Atualiza o conteúdo do painel
		painel.refresh();
		// Exibe o painel dentro do container
		PainelContainer container = getPainelContainer();
		// Every panel switch saves the open declaration. Through salvaDeclaracao this also calls
		// close() and atualizar() on every listener.
		salvaDeclaracaoAtual();
		// Se o painel tiver um icone, mostra o icone no container
		ImageIcon icone = painel.getIcon();
		if(icone != null) {
			container.setBarraIcone(icone);
		}
		container.exibirTela(painel);
		// Define o painel como último painel exibido
		painelAtual = painel;
		PlataformaPPGD.getPlataforma().mudaPainelExibido(container);
		// Força o foco na tela
		JComponent componente = painel.getComponent();
		if(componente != null && ControleModoImpressao.getModo() != 1) {
			componente.requestFocusInWindow();
		}
		painel.reset();
		// Se for um painel demonstrativo, registra seu cache
		if(painel instanceof PainelDemonstrativoAb) {
			PainelDemonstrativoAb painelDemonstrativo = (PainelDemonstrativoAb) painel;
			painelDemonstrativo.registrarCache();
		}
	}

	/**
	 * Obtém o container genérico que acomoda todos os painéis
	 * 
	 * @return PainelContainer
	 */
	static PainelContainer getPainelContainer() {
		// The container is looked up in the panel cache by class name on every call.
		return (PainelContainer) PainelCacher.getInstancia().obtemUrgentemente(PainelContainer.class.getName());
	}

	/**
	 * Obtém a janela principal.
	 * 
	 * @return MainWindow
	 */
	public static MainWindow getJanelaPrincipal() {
		return (MainWindow) PlataformaPPGD.getPlataforma().getJanelaPrincipal();
	}

	//APAGA A REFERÊNCIA AO OBJETO DECLARAÇÃO E PERMITE À GARBAGE COLLECTION
	//FAZER SUA COLETA.
	public static void fecharDeclaracao() {
		try {
			// Closing with no open declaration does nothing.
			if (!temDeclaracaoAberta()) {
				return;
			}

			boolean telasValidadas = true;

			//VALIDA A ENTRADA DE DADOS DAS TELAS OUVINTES.
			if (declaracaoListeners != null) {
				// The first listener with invalid data cancels the close. Nothing is saved and no
				// listener is removed.
				for (PainelAtualizavel ouvinte : declaracaoListeners) {
					final PainelAtualizavel p = ouvinte;
					if (!p.isValido()) {
						telasValidadas = false;
						break;
					}
				}
			}

			//NÃO FECHA A DECLARAÇÃO SE A VALIDAÇÃO FALHAR.
			if (!telasValidadas) {
				return;
			}

			gravaCampoEmEdicao();

			final DeclaracaoIRPF declaracao = declaracaoAtual;

			//SALVA A DECLARAÇÃO AO FECHAR
			IRPFFacade.getInstancia().salvarDeclaracao(declaracao);

			//FAZ UM BACKUP DA DECLARAÇÃO
			IRPFFacade.getInstancia().fazerBackup(IRPFFacade.getInstancia().getIdDeclaracaoAberto());

			//REMOVE TODOS OS OBSERVADORES DE TODAS AS SUBCLASSES DE JPANEL REGISTRADAS
			declaracao.removeObservadores(new Class[] { JPanel.class });

			//FECHA OS CANAIS DE AVISOS ENTRE INTERFACE E GERENCIADOR.
			final PainelContainer container = getPainelContainer();
			// Both aliases are the same container that abreDeclaracaoInterna registered. Only one
			// occurrence is removed from each list.
			final PainelContainer container1 = container;
			if (containerListeners != null) {
				containerListeners.remove(container1);
				if (containerListeners.isEmpty()) {
					containerListeners = null;
				}
			}
			final PainelContainer container2 = container;
			if (painelListeners != null) {
				painelListeners.remove(container2);
				if (painelListeners.isEmpty()) {
					painelListeners = null;
				}
			}

			//EXIBE O PAINEL COM A HORA DE SALVAMENTO.
			exibePainelInterno(container.getHoraSalvamentoPanel());

			//FECHA O CANAL DE EVENTOS DA JANELA PRINCIPAL.
			final MainWindow janela = getJanelaPrincipal();
			if (janelaListeners != null) {
				janelaListeners.remove(janela);
				if (janelaListeners.isEmpty()) {
					janelaListeners = null;
				}
			}

			//FECHA TODOS OS PAINÉIS ABERTOS NO CACHE DO SISTEMA.
			PainelCacher.getInstancia().encerra();

			// Clearing painelAtual makes the final exibePainel take the branch with no previous
			// panel, so its class and selection checks are skipped.
			painelAtual = null;

			//ENCERRA A REFERÊNCIA AO OBJETO DECLARAÇÃO.
			declaracaoAtual = null;
			PlataformaPPGD.getPlataforma().notificaRaizInformacoesAlterada();

			//REMOVE AS ABAS SE ESTIVEREM ABERTAS.
			getJanelaPrincipal().closeExtraTabs();

			//LIMPA AS ASSOCIAÇÕES DE CAMPOS DE EDIÇÃO.
			MapeamentoInformacaoEditCampo.limpaAssociacoes();

			IRPFFacade.limpaCacheDeclaracoes();
			notifyDeclaracaoFechada();
			
			CacheNI.getInstancia().salvar();

			System.gc();

			//EXIBE O PAINEL BEM VINDOS COM O ESTADO ATUAL DAS DECLARAÇÕES.
			final IRPFBemVindos vindos = (IRPFBemVindos) PainelCacher.getInstancia().obtemUrgentemente(Constantes.PAINEL_BEM_VINDOS);
			// Removing first means a panel that was registered once stays registered once.
			removeDeclaracaoListener(vindos);
			addDeclaracaoListener(vindos);
			exibePainel(vindos);
		} catch (Exception ex) {
			// A failure at any step skips all the remaining steps, which can leave the close half
			// done.
			trataErro(ex);
		}
	}

	//REALIZA A RETIFICAÇÃO DA DECLARAÇÃO SELECIONADA.
	public static void retificarDeclaracao(IdentificadorDeclaracao ref, final String numRecibo) {
		// In both branches the stored receipt number is set to ten zeros. When a declaration is
		// being filled in for this CPF, its entry is also removed, but its files are kept.
		if (IRPFFacade.existeDeclaracaoEmPreenchimento(ref.getCpf().naoFormatado())) {
			ref.getNumReciboTransmitido().setConteudo("0000000000");
			final List<IdentificadorDeclaracao> l = new ArrayList<IdentificadorDeclaracao>();
			l.add(ref);
			excluiDeclaracoes(l);
		} else {
			ref.getNumReciboTransmitido().setConteudo("0000000000");
		}

		try {
			final LeitorDeclaracao leitor = new LeitorDeclaracao();

			// The declaration is read back from disk, marked as a rectifying declaration with the
			// given receipt, saved, and opened in the foreground.
			DeclaracaoIRPF declaracao = leitor.ler(new File(DarfArquivoService.obterCaminhoDeclaracao(ref)));

			declaracao.getContribuinte().getDeclaracaoRetificadora().setConteudo(Logico.SIM);
			declaracao.getContribuinte().getNumReciboDecRetif().setConteudo(numRecibo);
			GerenciadorTelas.salvaDeclaracao(declaracao);
			GerenciadorTelas.abrirDeclaracao(ref, false);
		} catch (ArquivoInvalidoException|IOException ex) {
			Mensagens.exibirMensagem("falha_importar_dec_para_retificar");
			ex.printStackTrace();
		} catch (Exception ex) {
			Mensagens.exibirMensagem("falha_informar_recibo_dec_retificadora");
			ex.printStackTrace();
		}
	}

	//ABRE A DECLARAÇÃO SELECIONADA NA LISTA DE DECLARAÇÕES, EM SEGUNDO PLANO SE SOLICITADO.
	//ERROS DE HASH INVÁLIDO SÃO REPASSADOS A QUEM CHAMOU.
	public static void abrirDeclaracao(IdentificadorDeclaracao declaracaoSelecionada, boolean background) {
		if(background) {
			try {
				// HashInvalidoException is thrown again here without a throws clause, so it is
				// unchecked. Other background failures are only printed.
				ProcessoSwing.executa(new TarefaAbrirDeclaracao(declaracaoSelecionada));
			} catch (HashInvalidoException ex) {
				throw ex;
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else {
			abreDeclaracaoInterna(declaracaoSelecionada);
		}
	}
	
	public static void salvarDeclaracaoAsync(DeclaracaoIRPF declaracao, final boolean testeVisualizacao) {
		ProcessoSwing.executa(new TarefaDeclaracaoIRPF(declaracao));
	}

	//BLOCO ABRIR INTERNO E AGLOMERADO EM UM BLOCO TRY-CATCH BASE.
	private static void abreDeclaracaoInterna(IdentificadorDeclaracao declaracaoSelecionada) {
		try {

			final PainelContainer container = getPainelContainer();
			final PainelContainer container1 = container;
			// The save-time panel goes through exibePainel, so it may be skipped if the current
			// panel refuses the change.
			exibePainel(container.getHoraSalvamentoPanel());

			//REGISTRA O CANAL DE AVISOS.
			if (textoListeners == null) {
				textoListeners = new ArrayList<StringActionListener>();
			}
			// Each open adds the container to the text, warning and error lists.
			textoListeners.add(container1);
			addContainerListener(container);

			addPainelListener(container);

			//REGISTRA O CANAL DE EVENTOS
			final MainWindow janela = getJanelaPrincipal();
			if (janelaListeners == null) {
				janelaListeners = new ArrayList<PairListener>();
			}
			janelaListeners.add(janela);

			IRPFBemVindos vindos = (IRPFBemVindos) PainelCacher.getInstancia().obtemUrgentemente(Constantes.PAINEL_BEM_VINDOS);
			// The welcome panel is unregistered so that it gets no declaration notifications while
			// a declaration is open.
			removeDeclaracaoListener(vindos);
			//REGISTRA A NOVA REFERÊNCIA PARA DECLARAÇÃO
			IRPFFacade.abreDeclaracao(declaracaoSelecionada);

			// The main window stays disabled while loading. It is enabled again when loading ends,
			// even if a later step throws.
			PlataformaPPGD.getPlataforma().getJanelaPrincipal().setEnabled(false);

			IdentificadorDeclaracao idDeclaracao = IRPFFacade.getInstancia().getIdDeclaracaoAberto();
			// Missing fields get defaults: the current exercise, and type "0" for a complete
			// declaration or "1" otherwise. Fields that are already filled are kept.
			if(idDeclaracao.getExercicio().isVazio()) {
				idDeclaracao.getExercicio().setConteudo(ConstantesGlobais.EXERCICIO);
			}
			
			if(idDeclaracao.getTipoDeclaracao().isVazio()) {
				if(idDeclaracao.isCompleta()) {
					idDeclaracao.getTipoDeclaracao().setConteudo("0");
				} else {
					idDeclaracao.getTipoDeclaracao().setConteudo("1");
				}
			}

			//ARMAZENA A REFERÊNCIA ABERTA NA DECLARAÇÃO NA VARIÁVEL DA CLASSE.
			declaracaoAtual = IRPFFacade.getInstancia().getDeclaracao();
			PlataformaPPGD.getPlataforma().notificaRaizInformacoesAlterada();

			CacheNI.getInstancia().importarNIs(IRPFFacade.getInstancia().getDeclaracao(), false);
			declaracaoAtual.limparTrabalhoNaoAssalariadoSemLancamento();

			final MainWindow j = getJanelaPrincipal();
			j.deselectHomeItem();
			notifyDeclaracaoAberta();
		} catch (HashInvalidoException ex) {
			// Hash errors are passed to the caller so that the backup restore can be offered.
			// Everything else is handled here.
			throw ex;
		} catch (Exception ex) {
			trataErro(ex);
		} finally {
			PlataformaPPGD.getPlataforma().getJanelaPrincipal().setEnabled(true);
		}
	}

	//ABRE UMA DECLARAÇÃO JÁ CARREGADA EM MEMÓRIA.
	private static void abreDeclaracaoEmMemoria(DeclaracaoIRPF declaracao) {
		try {
			final PainelContainer container = getPainelContainer();
			exibePainel(container.getHoraSalvamentoPanel());

			//REGISTRA O CANAL DE AVISOS.
			addContainerListener(container);
			addPainelListener(container);

			IRPFBemVindos vindos = (IRPFBemVindos) PainelCacher.getInstancia().obtemUrgentemente(Constantes.PAINEL_BEM_VINDOS);
			removeDeclaracaoListener(vindos);

			PlataformaPPGD.getPlataforma().getJanelaPrincipal().setEnabled(false);

			//REGISTRA A NOVA REFERÊNCIA PARA DECLARAÇÃO
			IRPFFacade.abreDeclaracao(declaracao);
			// Unlike abreDeclaracaoInterna, this registers no text or window listeners and fills
			// in no default identifier fields.
			declaracaoAtual = declaracao;
			PlataformaPPGD.getPlataforma().notificaRaizInformacoesAlterada();
			declaracao.limparTrabalhoNaoAssalariadoSemLancamento();

			getJanelaPrincipal().deselectHomeItem();
			notifyDeclaracaoAberta();
		} catch (Exception ex) {
			trataErro(ex);
		} finally {
			PlataformaPPGD.getPlataforma().getJanelaPrincipal().setEnabled(true);
		}
	}

	//INDICA SE EXISTE UMA DECLARAÇÃO ABERTA.
	public static boolean temDeclaracaoAberta() {
		if (declaracaoAtual != null) {
			return true;
		}
		return false;
	}

	//SALVA A DECLARAÇÃO ATUALMENTE ABERTA.
	public static void salvaDeclaracaoAtual() {
		if (declaracaoAtual != null) {
			gravaCampoEmEdicao();
			salvaDeclaracao(declaracaoAtual);
		}
	}

	//GRAVA NA DECLARAÇÃO O CAMPO QUE AINDA ESTÁ COM O FOCO (MENUS E PAINÉIS LATERAIS NÃO TIRAM O FOCO DELE).
	private static void gravaCampoEmEdicao() {
		JFrame janela = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
		Component[] focos = { KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner(),
				janela == null ? null : janela.getMostRecentFocusOwner() };
		for (Component foco : focos) {
			JEditCampo campo = (JEditCampo) SwingUtilities.getAncestorOfClass(JEditCampo.class, foco);
			if (campo != null) {
				campo.setarCampo();
				return;
			}
		}
	}

	//SALVA UMA DECLARAÇÃO E NOTIFICA OS OUVINTES.
	public static void salvaDeclaracao(DeclaracaoIRPF declaracao) {
		// This works on any declaration passed in, not only the open one. After saving, close()
		// runs on every listener before they are updated.
		IRPFFacade.getInstancia().salvarDeclaracao(declaracao);
		if (declaracaoListeners != null) {
			for (PainelAtualizavel ouvinte : declaracaoListeners) {
				final PainelAtualizavel ouvinteCopia = ouvinte;
				ouvinteCopia.close();
			}
		}
		notifyDeclaracaoAtualizada();
	}

	//EXCLUI UM GRUPO DE DECLARAÇÕES, SEM EXCLUIR OS ARQUIVOS.
	public static void excluiDeclaracoes(List<IdentificadorDeclaracao> refs) {
		excluiDeclaracoes(refs, false);
	}

	//EXCLUI UM GRUPO DE DECLARAÇÕES.
	// exclui arquivos da declaracao caso solicitado
	public static void excluiDeclaracoes(List<IdentificadorDeclaracao> refs, boolean excluirArquivos) {
		try {
			// tamanho das extensoes em arquivos "xxx"
			final int tamExtensaoArquivo = 3;
			for (final IdentificadorDeclaracao declaracao : refs) {
				// The registry entry is removed before any files. FileUtils.forceDelete throws for
				// a missing file, and each failure is only printed, so the remaining deletes still
				// run. The open declaration is closed first, as Fechar does, so its screens go.
				if (temDeclaracaoAberta()
						&& declaracaoAtual.getIdentificadorDeclaracao().getCpf().naoFormatado().equals(declaracao.getCpf().naoFormatado())
						&& declaracaoAtual.getIdentificadorDeclaracao().getNumReciboTransmitido().naoFormatado().equals(declaracao.getNumReciboTransmitido().naoFormatado())) {
					fecharDeclaracao();
					if (temDeclaracaoAberta()) {
						continue;
					}
				}
				IRPFFacade.excluirDeclaracao(declaracao);
				if (excluirArquivos) {
					final String pathApagarDARF = DarfArquivoService.obterCaminhoDarf(declaracao);
					final String pathApagarRec = pathApagarDARF.substring(0, pathApagarDARF.length() - tamExtensaoArquivo)
							+ "REC";
					try {
						FileUtils.forceDelete(new File(pathApagarDARF));
					} catch (IOException ex) {
						ex.printStackTrace();
					}
					try {
						FileUtils.forceDelete(new File(pathApagarRec));
					} catch (IOException ex) {
						ex.printStackTrace();
					}

					final String pathApagarDecl = DarfArquivoService.obterCaminhoDeclaracao(declaracao);
					final String pathApagarDeclRec = pathApagarDecl.substring(0, pathApagarDecl.length() - tamExtensaoArquivo)
							+ "REC";

					try {
						FileUtils.forceDelete(new File(pathApagarDecl));
					} catch (IOException ex) {
						ex.printStackTrace();
					}

					try {
						FileUtils.forceDelete(new File(pathApagarDeclRec));
					} catch (IOException ex) {
						ex.printStackTrace();
					}

				}
			}
			
			//NOTIFICA TODOS OS OUVINTES SOBRE A ALTERAÇÃO NAS DECLARAÇÕES.
			notifyDeclaracaoAtualizada();
		} catch (Exception ex) {
			trataErro(ex);
		}
	}

	//INDICA SE EXISTEM DECLARAÇÕES.
	public static boolean existeDeclaracoes() {
		try {
			return IRPFFacade.getInstancia().existeDeclaracoes();
		} catch (Exception ex) {
			trataErro(ex);
		}
		// This is reached only after an error. The error is then reported as "no declarations".
		return false;
	}

	//EXECUTA A AÇÃO SOBRE A DECLARAÇÃO E NOTIFICA OS OUVINTES.
	public static void executaAcao(ActionEvent e, DeclaracaoIRPF declaracaoAberta) {
		try {
			AcaoDeclaracao acao;
			if (declaracaoAberta == null) {
				acao = new AcaoDeclaracao();
			} else {
				acao = new AcaoDeclaracao(declaracaoAberta);
			}
			// The action runs first. Listeners then receive the same declaration that was passed
			// in, even when it is null.
			acao.actionPerformed(e);

			final DeclaracaoIRPF d = declaracaoAberta;

			if (declaracaoListeners != null) {
				for (PainelAtualizavel ouvinte : declaracaoListeners) {
					final PainelAtualizavel ouvinteCopia = ouvinte;
					ouvinteCopia.setDeclaracao(d);
				}
			}
		} catch (Exception ex) {
			trataErro(ex);
		}
	}

	//NOTIFICA OS OUVINTES DE TEXTO COM UMA MENSAGEM.
	public static void notificaTexto(String texto) {
		try {
			final String t = texto;
			if (textoListeners != null) {
				// An exception from one listener stops the loop, so later listeners miss the
				// message. The other notifiers below behave the same way.
				for (StringActionListener ouvinte : textoListeners) {
					final StringActionListener ouvinteCopia = ouvinte;
					ouvinteCopia.showMessage(t);
				}
			}
		} catch (Exception ex) {
			trataErro(ex);
		}
	}

	/**
	 * Exibe um título acima do painel
	 * 
	 * @param painelTitulo
	 */
	public static void setTituloPainel(String painelTitulo) {
		getPainelContainer().exibirRotulo(painelTitulo);
	}

	//NOTIFICA TODOS OS OUVINTES DE AVISOS COM O TÍTULO INFORMADO.
	public static void notifyPainelTitulo(String painelTitulo) {
		try {
			final String titulo = painelTitulo;
			if (containerListeners != null) {
				for (WarningListener ouvinte : containerListeners) {
					final WarningListener ouvinteCopia = ouvinte;
					ouvinteCopia.showWarning(titulo);
				}
			}
		} catch (Exception ex) {
			trataErro(ex);
		}
	}

	//NOTIFICA TODOS OS OUVINTES DE ERROS COM UMA MENSAGEM A SER EXIBIDA.
	public static void notifyPainelMensagem(String texto) {
		try {
			final String t = texto;
			if (painelListeners != null) {
				for (DisplayListener ouvinte : painelListeners) {
					final DisplayListener ouvinteCopia = ouvinte;
					ouvinteCopia.showError(t);
				}
			}
		} catch (Exception ex) {
			trataErro(ex);
		}
	}

	//NOTIFICA TODOS OS OUVINTES DA DECLARAÇÃO QUE A SUA DECLARAÇÃO
	//FOI ATUALIZADA.
	public static void notifyDeclaracaoRefresh() {
		try {
			notifyDeclaracaoAtualizada();
		} catch (Exception ex) {
			trataErro(ex);
		}
	}

	//COMANDA TODOS OS OBSERVADORES DA DECLARAÇÃO PARA QUE SE ATUALIZEM.
	public static void notifyDeclaracaoAlterada() {
		try {
			if (declaracaoListeners != null) {
				for (PainelAtualizavel ouvinte : declaracaoListeners) {
					final PainelAtualizavel ouvinteCopia = ouvinte;
					ouvinteCopia.validar();
				}
			}
		} catch (Exception ex) {
			trataErro(ex);
		}
	}

	/**
	 * Notifica todos os ouvintes para que finalizem suas informações.
	 */
	public static void notifyDeclaracaoSalva() {
		try {
			if (declaracaoListeners != null) {
				for (PainelAtualizavel ouvinte : declaracaoListeners) {
					final PainelAtualizavel ouvinteCopia = ouvinte;
					ouvinteCopia.finish();
				}
			}
		} catch (Exception ex) {
			trataErro(ex);
		}
	}

	//NOTIFICA OS OUVINTES DA JANELA PRINCIPAL SOBRE UMA MUDANÇA DE ESTADO.
	public static void notifyJanelaEvento(StringBooleanPair mudanca) {

		try {
			final StringBooleanPair m = mudanca;
			if (janelaListeners != null) {
				for (PairListener ouvinte : janelaListeners) {
					final PairListener ouvinteCopia = ouvinte;
					ouvinteCopia.onPairChanged(m);
				}
			}
		} catch (Exception ex) {
			trataErro(ex);
		}
	}

	/**
	 * Prepara uma impressão, exibição ou ação sobre a declaração aberta: encerra a edição em curso
	 * nas tabelas e salva a declaração.
	 */
	public static void prepararImpressao() {
		if (!temDeclaracaoAberta()) {
			return;
		}
		java.awt.Component foco = java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
		javax.swing.JTable tabela = (javax.swing.JTable) javax.swing.SwingUtilities.getAncestorOfClass(javax.swing.JTable.class, foco);
		if (foco instanceof javax.swing.JTable) {
			tabela = (javax.swing.JTable) foco;
		}
		if (tabela != null && tabela.isEditing()) {
			tabela.getCellEditor().stopCellEditing();
		}
		salvaDeclaracaoAtual();
	}

	//CURSOR DE ESPERA NA JANELA PRINCIPAL DURANTE UM PROCESSAMENTO.
	public static void iniciarProcessamento() {
		Mensagens.iniciaAcao();
	}

	public static void finalizarProcessamento() {
		Mensagens.finalizaAcao();
	}

	//DEFINE O TÓPICO DE AJUDA DO PAINEL ATUAL.
	public static void setAjuda(String idAjuda) {
		PlataformaPPGD.getPlataforma().setHelpID(getPainelContainer(), idAjuda);
	}

	//ABRE A AJUDA DO PAINEL ATUAL.
	public static void executarAcaoAjuda() {
		PlataformaPPGD.getPlataforma().exibeAjuda(PlataformaPPGD.getPlataforma().getHelpID(getPainelContainer()));
	}

	//AVISA QUE O ARQUIVO DA DECLARAÇÃO FOI ALTERADO FORA DO PROGRAMA E OFERECE O BACKUP.
	public static void tratarHashInvalido(Exception ex) {
		LogPPGD.erro("Arquivo de declaração alterado fora do programa: " + ex.getMessage());
		if (ex instanceof HashInvalidoException) {
			trataErro(ex);
		} else {
			Mensagens.exibirErro("Foi detectado que o arquivo desta declaração foi alterado fora do programa.");
		}
	}

	//SALVA A DECLARAÇÃO (TAREFA EM SEGUNDO PLANO) E AVISA OS OUVINTES.
	public static void abrirAvisosHistorico(DeclaracaoIRPF declaracao) {
		IRPFFacade.getInstancia().salvarDeclaracao(declaracao);
		javax.swing.SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				notifyDeclaracaoRefresh();
			}
		});
	}

	//REFAZ OS CÁLCULOS DA DECLARAÇÃO ABERTA.
	public static void recalcularDeclaracao() {
		if (!temDeclaracaoAberta()) {
			return;
		}
		declaracaoAtual.getModeloCompleta().calcular();
		declaracaoAtual.getModeloSimplificada().calcular();
		notifyDeclaracaoRefresh();
	}

	//UMA DECLARAÇÃO FOI GRAVADA FORA DAS TELAS (IMPORTAÇÃO): SALVA E ATUALIZA AS LISTAS.
	public static void registrarDeclaracao(DeclaracaoIRPF declaracao) {
		IRPFFacade.getInstancia().salvarDeclaracao(declaracao);
		notifyDeclaracaoRefresh();
	}

	/**
	 * Se o painel atual for o painel Bem Vindos, solicita sua atualização em uma nova thread.
	 */
	public static void atualizaBemVindos()  {
		try {
			// This is false when painelAtual is null, so with no panel shown nothing happens.
			if (!(painelAtual instanceof IRPFBemVindos)) {
				return;
			}
			IRPFBemVindos bemVindos = (IRPFBemVindos) painelAtual;
			WelcomeRepaintThread repaint = new WelcomeRepaintThread(bemVindos);
			// The repaint runs on a new thread. Exceptions from creating it are ignored without
			// any message.
			new Thread(repaint).start();
		} catch (Exception ex) {
			return;
		}
	}

}
